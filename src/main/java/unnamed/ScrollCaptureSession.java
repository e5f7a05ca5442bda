/*
 * Holds either a Boolean mutable state or a media LogSessionId in one field, chosen by the
 * constructor variant. offerScrollTargets collects the scrollable nodes of a semantics tree, sorts
 * them, picks the last one and hands the platform one ScrollCaptureTarget for it. setLogSessionId
 * replaces the id only while it still equals a newly created default one.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureSession {
    public Object value;

    /**
     * Variant 1 stores a mutable state starting at false. Every other byte stores a LogSessionId,
     * which setLogSessionId casts to.
     */
    public ScrollCaptureSession(byte variant) {
        switch (variant) {
            case 1:
                value = ComposeUtils.createMutableState(Boolean.FALSE);
                return;
            default:
                value = LogSessionIds.create();
                return;
        }
    }

    public void offerScrollTargets(ComposeOwnerView view, SemanticsTree scrollState, CoroutineContext2 dispatchers, Consumer consumer) {
        NodeVector scrollNodes = new NodeVector(new ScrollNode[16]);
        // Walks from the root and adds each matching scroll node to the vector through its add
        // method. The vector starts with room for 16 entries.
        ComposableLambdas.of(scrollState.root(), 0, new AddRef(1, scrollNodes, NodeVector.class, "add", "add(Ljava/lang/Object;)Z", 8));
        SortKey[] sortKeys = {new SortKeySelector((byte) 25), new SortKeySelector((byte) 26)};
        SwitchComparator comparator = new SwitchComparator(sortKeys, (byte) 1);
        // Only the first size entries are sorted, by two sort keys in turn. The entry left last
        // after sorting becomes the target, and an empty vector ends the call without invoking the
        // consumer.
        Arrays.sort(scrollNodes.content, 0, scrollNodes.size, comparator);
        int size = scrollNodes.size;
        ScrollNode deepestNode = (ScrollNode) (size == 0 ? null : scrollNodes.content[size - 1]);
        if (deepestNode == null) {
            return;
        }
        up2 bounds = deepestNode.bounds;
        ScopeHandle workerScope = WorkerScopes.create(dispatchers);
        ScrollTargetCallback targetCallback = new ScrollTargetCallback(deepestNode.owner, bounds, workerScope, this, view);
        PointerEvent coordinator = deepestNode.coordinator;
        Region convertedCoordinates = Coordinates.of(coordinator).findCoordinates(coordinator, true);
        // Packs left into the high 32 bits and top into the low 32 bits. The mask keeps a negative
        // top from overwriting left. Unpacking below gives back the same pair, for example left 10
        // and top 20 become Point(10, 20).
        long scrollableBounds = (long) bounds.left << 32 | (long) bounds.top & 4294967295L;
        Rect rectCoordinates = CoroutineUtils2.toRect(CoroutineUtils2.boundsOf(convertedCoordinates));

        int pointX = (int) (scrollableBounds >> 32);
        int pointY = (int) (scrollableBounds & 4294967295L);
        Point scrollPositionHint = new Point(pointX, pointY);
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rectCoordinates, scrollPositionHint, targetCallback);
        target.setScrollBounds(CoroutineUtils2.toRect(bounds));
        consumer.accept(target);
    }

    public void setLogSessionId(LogSessionId logSessionId) {
        // The cast throws for a session built with variant 1. The require call fails when an id
        // has already been set, since the current value then no longer equals a fresh default id.
        boolean logSessionIdEmpty = ((LogSessionId) this.value).equals(LogSessionIds.create());
        ColorUtil.require(logSessionIdEmpty);
        this.value = logSessionId;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose UI's content-capture manager: it remembers the semantics node ids of the
 * last check and queues appear/disappear events against the current nodes (SwitchRunnable kind 2).
 */
public final class ContentCaptureTracker {
    public final ComposeOwnerView view;
    public final IntHashSet previousIds = new IntHashSet();
    public SemanticsEntry previousRoot;
    public final List<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final EventSignal eventSignal = new EventSignal();
    public long timestamp;
    public boolean enabled;
    public boolean changeCheckPending;
    /** Events handed on by flushEvents, in order. */
    public final List<ContentCaptureEvent> sentEvents = new ArrayList<>();

    public ContentCaptureTracker(ComposeOwnerView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The current semantics nodes by id, walked from the view's root. */
    public Map<Integer, SemanticsEntry> getCurrentSemanticsNodes() {
        Map<Integer, SemanticsEntry> nodes = new HashMap<>();
        collect(view.getSemanticsOwner().getRootNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsEntry node, Map<Integer, SemanticsEntry> nodes) {
        nodes.put(node.id, node);
        for (SemanticsEntry child : node.children) {
            collect(child, nodes);
        }
    }

    /** Queues an appear event for each node under node whose id the previous snapshot lacks. */
    public void sendAppearEvents(SemanticsEntry node, SemanticsEntry previous) {
        Map<Integer, SemanticsEntry> old = new HashMap<>();
        if (previous != null) {
            collect(previous, old);
        }
        appear(node, old);
    }

    private void appear(SemanticsEntry node, Map<Integer, SemanticsEntry> old) {
        if (!old.containsKey(node.id)) {
            pendingEvents.add(new ContentCaptureEvent(node.id, timestamp, ContentCaptureEventType.VIEW_APPEAR, null));
            eventSignal.send(UnitValue.INSTANCE);
        }
        for (SemanticsEntry child : node.children) {
            appear(child, old);
        }
    }

    /** Makes the given nodes the snapshot the next check compares against. */
    public void updatePreviousNodes(Map<Integer, SemanticsEntry> nodes) {
        int[] ids = new int[nodes.size()];
        int i = 0;
        for (Integer id : nodes.keySet()) {
            ids[i++] = id;
        }
        previousIds.setAll(ids);
        previousRoot = copy(view.getSemanticsOwner().getRootNode());
    }

    private static SemanticsEntry copy(SemanticsEntry node) {
        SemanticsEntry copy = new SemanticsEntry(node.id);
        for (SemanticsEntry child : node.children) {
            copy.children.add(copy(child));
        }
        return copy;
    }

    /** Hands the queued events on. */
    public void flushEvents() {
        sentEvents.addAll(pendingEvents);
        pendingEvents.clear();
    }
}

/*
 * Places a context menu at a fixed offset from an anchor held by a ViewerController. The offset is
 * converted from the anchor's coordinates into the event's local coordinates.
 */
package unnamed;

public final class ContextMenuPositionProvider implements MediaSource {
    public final ViewerController scope;
    public final long offset;

    public ContextMenuPositionProvider(ViewerController viewerController, long j) {
        this.scope = viewerController;
        this.offset = j;
    }

    @Override
    public final long calculatePosition(PointerEvent pointerEvent) {
        PointerEvent anchor = (PointerEvent) this.scope.anchor.getValue();
        // With no anchor yet, it reports an illegal state before returning 0. A detached anchor
        // also yields 0.
        if (anchor != null) {
            if (!anchor.isAttached()) {
                return 0L;
            }
            // Maps the offset from anchor-local coordinates to root coordinates, then from root to
            // the event's local space.
            return pointerEvent.rootToLocal(anchor.localToRoot(this.offset));
        }
        ErrorReporter.reportIllegalState("Tried to open context menu before the anchor was placed.");
        Failures.unreachable();
        return 0L;
    }

    @Override
    public final PopupMetadata getMetadata() {
        return ViewerController.metadataOf(this.scope);
    }

    @Override
    public final Region openStream(PointerEvent event) {
        long position = calculatePosition(event);
        // The region starts at the computed position, with 0 as its second value.
        return Preconditions2.regionAt(position, 0L);
    }
}

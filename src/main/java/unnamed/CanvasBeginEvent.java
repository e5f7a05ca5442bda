/*
 * Carries a ticket number and an overlay id as a StickerEvent value, equal to another only when
 * both match. It has the same shape as BeginEvent but is a distinct type, so the two never compare
 * equal.
 */
package unnamed;

public final class CanvasBeginEvent implements StickerEvent {
    public final long ticket;
    public final String overlayId;

    public CanvasBeginEvent(long ticket, String overlayId) {
        // Rejects a null overlayId with NullPointerException via getClass.
        overlayId.getClass();
        this.ticket = ticket;
        this.overlayId = overlayId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasBeginEvent)) {
            return false;
        }
        CanvasBeginEvent canvasBeginEvent = (CanvasBeginEvent) obj;
        if (this.ticket != canvasBeginEvent.ticket) {
            return false;
        }
        return Preconditions2.objectsEqual(this.overlayId, canvasBeginEvent.overlayId);
    }

    @Override
    public final int hashCode() {
        // The hash is the overlayId hash plus 31 times the ticket hash.
        return this.overlayId.hashCode() + (Long.hashCode(this.ticket) * 31);
    }

    @Override
    public final String toString() {
        // Prints as CanvasBegin(ticket=..., overlayId=...).
        return "CanvasBegin(ticket=" + this.ticket + ", overlayId=" + this.overlayId + ")";
    }
}

/*
 * Carries a ticket number and an overlay id as a PageEvent value; two events are equal when both
 * match.
 */
package unnamed;

public final class BeginEvent implements PageEvent {

    public final long ticket;
    public final String overlayId;

    public BeginEvent(long ticket, String overlayId) {
        // getClass serves as a null check and throws NullPointerException for a null overlayId.
        overlayId.getClass();
        this.ticket = ticket;
        this.overlayId = overlayId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeginEvent)) {
            return false;
        }
        BeginEvent beginEvent = (BeginEvent) obj;
        if (this.ticket != beginEvent.ticket) {
            return false;
        }
        return Preconditions2.objectsEqual(this.overlayId, beginEvent.overlayId);
    }

    @Override
    public final int hashCode() {
        // Adds the overlayId hash to 31 times the ticket hash, so both the ticket and the id
        // affect the result.
        return this.overlayId.hashCode() + (Long.hashCode(this.ticket) * 31);
    }

    @Override
    public final String toString() {
        return "Begin(ticket=" + this.ticket + ", overlayId=" + this.overlayId + ")";
    }
}

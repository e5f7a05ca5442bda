/*
 * Immutable event carrying a ticket number and a cancel flag, with value equality over both
 * fields.
 */
package unnamed;

public final class EndTicket implements PageEvent {
    public EndTicket(long ticket, boolean cancel) {
        this.ticket = ticket;
        this.cancel = cancel;
    }
    public final long ticket;

    public final boolean cancel;

    @Override
    public final boolean equals( final Object other) {
        // Two tickets are equal only when both the ticket number and the cancel flag match; any
        // non-EndTicket, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof EndTicket)) {
            return false;
        } else {
            EndTicket that = (EndTicket)other;
            if (this.ticket != that.ticket) {
                return false;
            } else {
            if (this.cancel != that.cancel) {
                return false;
            } else {
                return true;
            }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as hash(ticket)*31 + hash(cancel); ticket 1 with cancel false gives
        // 31 + 1237 = 1268.
        int result = Long.hashCode(this.ticket);
        return result * 31 + Boolean.hashCode(this.cancel);
    }

    @Override
    public final String toString() {
        // The text labels the type End, not EndTicket.
        return "End(ticket=" + this.ticket + ", cancel=" + this.cancel + ")";
    }
}

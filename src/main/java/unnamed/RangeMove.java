/*
 * Immutable PageEvent carrying a ticket, a millisecond delta and an edge code. Equality requires
 * all three fields to match. hashCode feeds the ticket hash, times 31, and deltaMs through
 * HashCombiner.combine, then adds the hash of edge.
 */
package unnamed;

public final class RangeMove implements PageEvent {
    public final long ticket;
    public final long deltaMs;
    public final int edge;

    public RangeMove(long ticket, long deltaMs, int edge) {
        this.ticket = ticket;
        this.deltaMs = deltaMs;
        this.edge = edge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeMove)) {
            return false;
        }
        RangeMove rangeMove = (RangeMove) obj;
        if (this.ticket == rangeMove.ticket && this.deltaMs == rangeMove.deltaMs && this.edge == rangeMove.edge) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(Long.hashCode(this.ticket) * 31, 31, this.deltaMs);
        return Integer.hashCode(this.edge) + hash;
    }

    @Override
    public final String toString() {
        // StringBuilderUtil.create is handed the ticket and both label fragments; the rest of the
        // text is appended here in field order.
        StringBuilder sb = StringBuilderUtil.create(this.ticket, "RangeMove(ticket=", ", deltaMs=");
        sb.append(this.deltaMs);
        sb.append(", edge=");
        sb.append(this.edge);
        sb.append(")");
        return sb.toString();
    }

}

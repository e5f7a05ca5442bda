package unnamed;

/** Stand-in for Compose runtime's slot-table Anchor: a group position (negative counts from the end of the table). */
public final class SlotAnchor {
    public int position;

    public SlotAnchor(int position) {
        this.position = position;
    }
}

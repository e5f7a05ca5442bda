package unnamed;

/** Stand-in for Compose runtime's Composer companion: the empty-slot marker. */
public final class Key {
    public static final SlotMarker EMPTY_SLOT = new SlotMarker();

    private Key() {
    }
}

package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under the name some callers use; its one instance is Key.EMPTY_SLOT. */
public final class SlotMarker extends EmptySlot {
    SlotMarker() {
    }
}

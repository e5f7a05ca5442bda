package unnamed;

/** Stand-in for Compose runtime's Composer.Empty: the marker of a slot that holds no remembered value yet. */
public final class SlotMarker {
    SlotMarker() {
    }
}

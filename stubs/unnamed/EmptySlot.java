package unnamed;

/** Stand-in for Compose runtime's Composer.Empty: the value of a slot that holds nothing yet (see Key.EMPTY_SLOT). */
public class EmptySlot implements EmptyMarker {
    EmptySlot() {
    }
}

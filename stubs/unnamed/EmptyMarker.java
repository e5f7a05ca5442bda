package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under another renamed name, as a type EmptySlot implements. */
public interface EmptyMarker {
}

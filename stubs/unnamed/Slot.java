package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under the name the clip list uses (the same object as Composer.EMPTY). */
public final class Slot {
    public static final Object EMPTY = Composer.EMPTY;

    private Slot() {
    }
}

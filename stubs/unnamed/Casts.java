package unnamed;

/** Stand-in for the Kotlin checkcast of a disappearing lazy item to its animation type (LazyLayoutItemAnimation), which has no class here: nothing is checked. */
public final class Casts {
    private Casts() {
    }

    public static void checkCast(Object item) {
    }
}

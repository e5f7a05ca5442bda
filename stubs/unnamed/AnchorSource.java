package unnamed;

/** Stand-in for what gives a LazyLayoutOwner its current anchor (an AnchorNode). */
public interface AnchorSource {
    Object call();
}

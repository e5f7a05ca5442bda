package unnamed;

/** Stand-in for a boxed Compose value class over a long (Constraints, IntSize): its packed value. */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }
}

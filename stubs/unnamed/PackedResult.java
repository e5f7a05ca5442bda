package unnamed;

/** Stand-in for Compose's boxed Velocity as a suspend call returns it: x and y floats packed in one long. */
public final class PackedResult {
    public final long packed;

    public PackedResult(long packed) {
        this.packed = packed;
    }
}

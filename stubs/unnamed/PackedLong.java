package unnamed;

/** Stand-in for Compose's TextUnit: a size packed into a long (unit type in the high bits, float value in the low 32). */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}

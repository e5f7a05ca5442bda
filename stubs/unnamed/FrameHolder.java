package unnamed;

/** Stand-in for Kotlin's Ref.LongRef under its renamed name: a long that a lambda reads and writes. */
public final class FrameHolder {
    public long value;
}

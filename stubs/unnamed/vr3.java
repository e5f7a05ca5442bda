package unnamed;

/** Stand-in for Compose UI's Offset (renamed vr3): x and y floats packed into a long, x in the high 32 bits. */
public final class vr3 {
    public final long a;

    public vr3(long packed) {
        this.a = packed;
    }
}

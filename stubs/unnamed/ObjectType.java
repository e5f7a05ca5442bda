package unnamed;

/** Stand-in for Compose UI's ViewConfiguration as pointer input reads it: the minimum touch target size. */
public class ObjectType {
    /** The minimum touch target as a packed DpSize (width float bits high, height low): 48 x 48 dp. */
    public long minTargetSize() {
        long bits = Float.floatToRawIntBits(48f) & 0xffffffffL;
        return (bits << 32) | bits;
    }
}

package unnamed;

/** Stand-in for Compose animation's Float.VectorConverter: a Float to a one-value vector and back. */
public final class ConverterRegistry {
    public static final ColorConverter converter = new ColorConverter(
            value -> new float[] {((Float) value).floatValue()},
            vector -> ((float[]) vector)[0]);

    private ConverterRegistry() {
    }
}

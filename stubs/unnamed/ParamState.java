package unnamed;

/** Stand-in for Compose UI's Size (boxed) under its renamed name: a width and height packed as float bits (width high, height low). */
public final class ParamState {
    public final long packedValue;

    public ParamState(long packedValue) {
        this.packedValue = packedValue;
    }

    public float width() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float height() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParamState && ((ParamState) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}

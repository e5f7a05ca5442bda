package unnamed;

/** Stand-in for Compose runtime's MutableFloatState under the name MediaUtils' slider uses (floatValue reads it); see hy3. */
public final class TimeSource extends hy3 {
    public TimeSource(float initial) {
        super(initial);
    }

    public float floatValue() {
        return g();
    }
}

package unnamed;

/** Stand-in for Compose animation-core's AnimationVector helpers. */
public final class VectorUtils {
    private VectorUtils() {
    }

    /** A new vector with the same components. */
    public static FloatVector copy(FloatVector vector) {
        FloatVector copy = vector.newInstance();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}

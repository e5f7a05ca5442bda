package unnamed;

import java.util.Arrays;

/** Stand-in for Compose animation-core's AnimationVector: a fixed number of float components. */
public final class FloatVector {
    private final float[] values;

    public FloatVector(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    /** A vector of the same size with every component 0. */
    public FloatVector newInstance() {
        return new FloatVector(new float[values.length]);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatVector && Arrays.equals(((FloatVector) other).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "FloatVector" + Arrays.toString(values);
    }
}

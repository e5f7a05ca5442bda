/*
 * Mutable pair of a float value and a long time, with value-based equality, hashing and toString.
 */
package unnamed;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof DataPointAtTime)) {
                if(this.time != ((DataPointAtTime)other).time) {
                    return false;
                }

                // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as
                // different.
                if(Float.compare(this.dataPoint, ((DataPointAtTime)other).dataPoint) != 0) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the time's hash plus the value's hash. Both fields are mutable, so
        // changing them while the object sits in a hash-based collection breaks lookups.
        int result = Long.hashCode(this.time) * 0x1F;
        return result + Float.hashCode(this.dataPoint);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}

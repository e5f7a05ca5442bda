/*
 * Bundles seven stream values and compares them by value, with equals and hashCode covering every
 * field.
 */
package unnamed;

import java.util.Arrays;

public final class StreamParams {
    public final long key;
    public final long version;
    public final long packedFirst;
    public final long packedSecond;
    public final long stamp;
    public final float[] values;
    public final VideoProfile profile;

    public StreamParams(long key, long version, long packedFirst, long packedSecond, long stamp, float[] values, VideoProfile profile) {
        this.key = key;
        this.version = version;
        this.packedFirst = packedFirst;
        this.packedSecond = packedSecond;
        this.stamp = stamp;
        this.values = values;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, not just an instance of it.
        if (obj != null && StreamParams.class == obj.getClass()) {
            StreamParams streamParams = (StreamParams) obj;
            // Plain longs compare directly, while the two packed values go through
            // ObjectUtils2.equal.
            if (this.key != streamParams.key || this.version != streamParams.version || this.stamp != streamParams.stamp || !ObjectUtils2.equal(this.packedFirst, streamParams.packedFirst) || !ObjectUtils2.equal(this.packedSecond, streamParams.packedSecond)) {
                return false;
            }
            float[] otherValues = streamParams.values;
            float[] ownValues = this.values;
            // Two null arrays are equal and null against non-null is not. Two arrays match by
            // content, so equal floats held in different arrays count as the same.
            if (ownValues == null) {
                if (otherValues == null) {
                    z = true;
                } else {
                    z = false;
                }
            } else if (otherValues != null) {
                z = Arrays.equals(ownValues, otherValues);
            } else {
                z = false;
            }
            // profile must be the same instance.
            if (!z || this.profile != streamParams.profile) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.key) * 31;
        // After key, folds version, stamp, packedFirst and packedSecond in that order with
        // multiplier 31.
        int combined = ComposeInsertor.combine(ComposeInsertor.combine(ComposeInsertor.combine(ComposeInsertor.combine(hashCode, 31, this.version), 31, this.stamp), 31, this.packedFirst), 31, this.packedSecond);
        float[] ownValues = this.values;
        // A null values array contributes 0, consistent with equals treating two null arrays as
        // equal.
        return ((combined + (ownValues != null ? Arrays.hashCode(ownValues) : 0)) * 31) + this.profile.hashCode();
    }
}

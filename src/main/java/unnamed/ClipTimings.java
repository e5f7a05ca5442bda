/*
 * Immutable snapshot of five clip values, three longs for start, end and duration plus float speed
 * and volume. It is copied from a mutable TimelineSource and turned back into a fresh one by
 * toBuilder. equals and hashCode use all five fields, so two snapshots taken from equal source
 * values are equal.
 */
package unnamed;

public final class ClipTimings {
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final float speed;
    public final float volume;

    static {
        // Runs once when the class is initialized: it builds and discards a snapshot of a default
        // TimelineSource, then calls AudioUtil.keyFor with 0 through 4, discarding each result.
        TimelineSource timelineSource = new TimelineSource();
        new ClipTimings(timelineSource);
        AudioUtil.keyFor(0);
        AudioUtil.keyFor(1);
        AudioUtil.keyFor(2);
        AudioUtil.keyFor(3);
        AudioUtil.keyFor(4);
    }

    public ClipTimings(TimelineSource builder) {
        long j = builder.startTimeUs;
        long j2 = builder.endTimeUs;
        long j3 = builder.durationUs;
        float f = builder.speed;
        float f2 = builder.volume;
        this.startTimeUs = j;
        this.endTimeUs = j2;
        this.durationUs = j3;
        this.speed = f;
        this.volume = f2;
    }

    public final TimelineSource toBuilder() {
        TimelineSource builder = new TimelineSource(0);
        builder.startTimeUs = this.startTimeUs;
        builder.endTimeUs = this.endTimeUs;
        builder.durationUs = this.durationUs;
        builder.speed = this.speed;
        builder.volume = this.volume;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipTimings)) {
            return false;
        }
        ClipTimings clipTimings = (ClipTimings) obj;
        return this.startTimeUs == clipTimings.startTimeUs && this.endTimeUs == clipTimings.endTimeUs && this.durationUs == clipTimings.durationUs && this.speed == clipTimings.speed && this.volume == clipTimings.volume;
    }

    public final int hashCode() {
        long j = this.startTimeUs;
        long j2 = this.endTimeUs;
        long j3 = this.durationUs;
        // Each long is folded by XOR of its high and low 32 bits before the multiply-by-31 chain;
        // start 1 with every other field 0 gives 31*31*31 = 29791 here, then 29791*31 = 923521 as
        // the result.
        int i = ((((((int) ((j >>> 32) ^ j)) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + ((int) ((j3 >>> 32) ^ j3))) * 31;
        float f = this.speed;
        int i2 = (i + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
        float f2 = this.volume;
        return i2 + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0);
    }
}

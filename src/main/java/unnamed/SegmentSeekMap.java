/*
 * Seek map over parallel arrays of sample times and byte offsets. It looks up either side with
 * HandlerFactory.floorIndex and reports fixed start, end and duration values.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SegmentSeekMap implements px4 {
    public final long durationUs;
    public final long endUs;
    public final long[] offsets;
    public final int segmentCount;
    public final long startUs;
    public final long[] timesUs;

    public SegmentSeekMap(long[] jArr, long[] jArr2, long j, long j2, long j3) {
        this.timesUs = jArr;
        this.offsets = jArr2;
        this.durationUs = j;
        this.startUs = j2;
        this.endUs = j3;
        this.segmentCount = CoroutineUtils2.divideToInt(j3 - j2, j);
    }

    @Override
    public long i() {
        return this.durationUs;
    }

    @Override
    public long f() {
        return this.endUs;
    }

    @Override
    public long a() {
        return this.startUs;
    }

    @Override
    public int h() {
        return this.segmentCount;
    }

    @Override
    public boolean g() {
        return true;
    }

    /**
     * Reverse lookup: finds the floor entry for a byte offset and returns the time stored at that
     * index.
     */
    @Override
    public long b(long j) {
        int index = HandlerFactory.floorIndex(this.offsets, j, true);
        return this.timesUs[index];
    }

    // Floor point for the time, paired with the next point when the floor lies before it
    @Override
    public SeekMap.SeekPoints e(long j) {
        // With times 0, 1000 and 2000: 1500 gives the pair (1000, 2000); 2500 lands on the last
        // entry and 1000 is an exact match, so each of those returns its single point twice.
        long[] jArr = this.timesUs;
        int index = HandlerFactory.floorIndex(jArr, j, true);
        long floorTimeUs = jArr[index];
        SeekPoint seekPoint = new SeekPoint(floorTimeUs, this.offsets[index]);
        if (floorTimeUs < j && index != jArr.length - 1) {
            int next = index + 1;
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(jArr[next], this.offsets[next]));
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}

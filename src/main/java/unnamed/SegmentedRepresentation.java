/*
 * Media track representation that serves as its own SegmentIndex. The SegmentSequence given as
 * trackType goes to the FrameRateTrack base and is also kept as zone. Each index query is then
 * forwarded to zone, and only the next-availability time is computed here.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.List;

public final class SegmentedRepresentation extends FrameRateTrack implements SegmentIndex {
    public final SegmentSequence zone;

    public SegmentedRepresentation(
            Format trackFormat,
            List compatibleTrackFormats,
            SegmentSequence trackType,
            ArrayList samples,
            ArrayList encryptedSamples,
            ArrayList syncSamplesTimesUs
    ) {
        super(trackFormat, compatibleTrackFormats, trackType, samples, encryptedSamples, syncSamplesTimesUs);
        // Same object passed to super as trackType, held here so the index methods can reach the
        // sequence's fields.
        this.zone = trackType;
    }

    @Override
    public SegmentIndex getIndex() {
        return this;
    }

    @Override
    public long getTimeUs(long j) {
        return zone.getSegmentTimeUs(j);
    }

    @Override
    public boolean isExplicit() {
        return zone.isExplicit();
    }

    @Override
    public long getSegmentCount(long j) {
        return zone.getSegmentCount(j);
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long j, long j2) {
        // no availability time can be computed while a timeline is set
        if (zone.segmentTimeline != null) {
            // With an explicit timeline the method returns this fixed sentinel instead of a
            // computed time.
            return -9223372036854775807L;
        }
        // d is the segment number just past the last available one: with first available 10 and
        // count 5, d is 15.
        long d = zone.getFirstAvailableSegmentNum(j, j2) + zone.getAvailableSegmentCount(j, j2);
        // End of segment d, moved earlier by the availability offset: a start of 30,000,000us plus
        // 2,000,000us duration minus a 500,000us offset gives 31,500,000us.
        return (zone.getSegmentTimeUs(d) + zone.getSegmentDurationUs(d, j)) - zone.availabilityTimeOffsetUs;
    }

    @Override
    public long getSegmentNum(long j, long j2) {
        return zone.getSegmentNum(j, j2);
    }

    @Override
    public long getAvailableSegmentCount(long j, long j2) {
        return zone.getAvailableSegmentCount(j, j2);
    }

    @Override
    public TrackClock getSegmentUrl(long j) {
        // Passes this representation so the sequence can build the URL for this track.
        return zone.getSegmentUrl(this, j);
    }

    @Override
    public long getFirstAvailableSegmentNum(long j, long j2) {
        return zone.getFirstAvailableSegmentNum(j, j2);
    }

    @Override
    public long getFirstSegmentNum() {
        // Read directly from the sequence's startNumber field, with no computation.
        return zone.startNumber;
    }

    @Override
    public long getDurationUs(long j, long j2) {
        return zone.getSegmentDurationUs(j, j2);
    }
}

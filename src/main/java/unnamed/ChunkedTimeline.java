/*
 * Immutable timeline of periods, with map building a filtered copy that keeps only the periods, ad
 * groups and tracks named by a list of SemanticVersion keys. Each PeriodData's durationUs acts as
 * that period's start offset. getPeriodDurationUs subtracts it from the next period's value, or
 * from the timeline's durationUs for the last period. map walks the periods in order, rebuilds the
 * selected ones and moves each one earlier by the length of every dropped period before it. It
 * then returns a new instance whose total is reduced by the same amount.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ChunkedTimeline implements ListMapper {
    public final long startUs;
    public final long durationUs;
    public final long timeOffsetUs;
    public final boolean isLive;
    public final long windowStartUs;
    public final long windowEndUs;
    public final long defaultDurationUs;
    public final long liveOffsetUs;
    public final MediaItem mediaItem;
    public final MediaPeriodId mediaPeriodId;
    public final TimelineSource timeline;
    public final List periods;
    public final ImmutableList ads;

    public ChunkedTimeline(long startUs, long durationUs, long timeOffsetUs, boolean isLive, long windowStartUs, long windowEndUs, long defaultDurationUs, long liveOffsetUs, MediaItem mediaItem, MediaPeriodId mediaPeriodId, TimelineSource timeline, ArrayList periods, List ads) {
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.timeOffsetUs = timeOffsetUs;
        this.isLive = isLive;
        this.windowStartUs = windowStartUs;
        this.windowEndUs = windowEndUs;
        this.defaultDurationUs = defaultDurationUs;
        this.liveOffsetUs = liveOffsetUs;
        this.mediaItem = mediaItem;
        this.mediaPeriodId = mediaPeriodId;
        this.timeline = timeline;
        this.periods = periods;
        ImmutableList adsList;
        // A null ads list becomes the empty immutable list; any other list is copied into an
        // ImmutableList.
        if (ads == null) {
            ListCursor sentinel = ImmutableList.b;
            adsList = RegularImmutableList.EMPTY;
        } else {
            adsList = ImmutableList.copyOf(ads);
        }
        this.ads = adsList;
        if (ads != null && !ads.isEmpty()) {
            Uri uri = ((AdPlaybackItem) DelayUtils.first(ads)).uri;
        }
    }

    public final PeriodData getPeriod(int index) {
        return (PeriodData) this.periods.get(index);
    }

    /**
     * Example: starts of 0, 10 000 000 and 25 000 000 with a total of 40 000 000 give lengths of
     * 10, 15 and 15 seconds.
     */
    public final long getPeriodDurationUs(int index) {
        List periods = this.periods;
        if (index == periods.size() - 1) {
            long windowDuration = this.durationUs;
            // -9223372036854775807 marks an unknown length. It is returned as is instead of being
            // used in a subtraction.
            if (windowDuration == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return windowDuration - ((PeriodData) periods.get(index)).durationUs;
        }
        return ((PeriodData) periods.get(index + 1)).durationUs - ((PeriodData) periods.get(index)).durationUs;
    }

    public final long getPeriodDurationMs(int index) {
        return AudioUtil.usToMs(getPeriodDurationUs(index));
    }

    @Override
    public final Object map(List selections) {
        // Collections.sort uses SemanticVersion's natural ordering. The loops below rely on keys
        // with the same major and minor being adjacent.
        LinkedList deque = new LinkedList(selections);
        Collections.sort(deque);
        // Sentinel entry that ends the grouping loops below.
        deque.add(new SemanticVersion());
        ArrayList<PeriodData> resultPeriods = new ArrayList<>();
        long removedDurationUs = 0L;

        for (int i = 0; i < this.periods.size(); i++) {
            SemanticVersion head = (SemanticVersion) deque.peek();
            head.getClass();
            // Only the head key is checked. A period it does not name is dropped, and its known
            // length is added to removedDurationUs.
            if (head.major == i) {
                PeriodData originalPeriod = getPeriod(i);
                List originalAdGroups = originalPeriod.adGroups;

                SemanticVersion next = (SemanticVersion) deque.poll();
                next.getClass();
                int nextMajor = next.major;
                List<AdGroup> newAdGroups = new ArrayList<>();

                // Each pass builds one ad group. On entry, next already holds that group's first
                // key, so its track is added before the following poll.
                while (true) {
                    int adGroupIndex = next.minor;
                    AdGroup originalAdGroup = (AdGroup) originalAdGroups.get(adGroupIndex);
                    List originalTracks = originalAdGroup.tracks;
                    List<FrameRateTrack> newTracks = new ArrayList<>();
                    do {
                        newTracks.add((FrameRateTrack) originalTracks.get(next.patch));
                        next = (SemanticVersion) deque.poll();
                        next.getClass();
                    } while (next.major == nextMajor && next.minor == adGroupIndex);
                    newAdGroups.add(new AdGroup(originalAdGroup.timeUs, originalAdGroup.count, newTracks, originalAdGroup.states, originalAdGroup.ids, originalAdGroup.flags));
                    if (next.major != nextMajor) {
                        // The first key of a different period is pushed back so that the outer
                        // loop's peek sees it.
                        deque.addFirst(next);
                        break;
                    }
                }

                // Example: with periods starting at 0 s, 10 s and 25 s in a 40 s timeline and keys
                // only for periods 0 and 2, period 1's 15 s is removed. Period 2 then starts at 10
                // s, and the new total is 25 s.
                resultPeriods.add(new PeriodData(originalPeriod.id, originalPeriod.durationUs - removedDurationUs, newAdGroups, originalPeriod.isPlaceholder));
            } else {
                long periodDurationUs = getPeriodDurationUs(i);
                if (periodDurationUs != -9223372036854775807L) {
                    removedDurationUs += periodDurationUs;
                }
            }
        }

        long newDurationUs = this.durationUs;
        if (newDurationUs != -9223372036854775807L) {
            newDurationUs -= removedDurationUs;
        }

        return new ChunkedTimeline(
            this.startUs,
            newDurationUs,
            this.timeOffsetUs,
            this.isLive,
            this.windowStartUs,
            this.windowEndUs,
            this.defaultDurationUs,
            this.liveOffsetUs,
            this.mediaItem,
            this.mediaPeriodId,
            this.timeline,
            resultPeriods,
            this.ads
        );
    }
}

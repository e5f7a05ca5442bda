package unnamed;

import androidx.media3.common.Timeline;

/** Stand-in for Media3's Timeline as MediaUtils reads it, over a real Timeline: a period's index and its Period by uid. */
public final class TimelineIndex {
    public final Timeline timeline;

    public TimelineIndex(Timeline timeline) {
        this.timeline = timeline;
    }

    /** Timeline.getIndexOfPeriod(uid): C.INDEX_UNSET (-1) when the timeline has no such period. */
    public int indexOf(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    /** Timeline.getPeriodByUid(uid, period): the period's id and position in its window, written into holder. */
    public TimelineHolder fill(Object uid, TimelineHolder holder) {
        Timeline.Period period = timeline.getPeriodByUid(uid, new Timeline.Period());
        holder.content = period.id;
        holder.offset = period.positionInWindowUs;
        return holder;
    }
}

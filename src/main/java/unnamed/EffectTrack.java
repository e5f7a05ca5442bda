package unnamed;

import java.util.ArrayList;

/**
 * A run of effect frames on the timeline: active from startTime (inclusive, null from 0) to endTime (exclusive, null
 * without end), its frames cycling at rate frames a second counted from the start (times in microseconds).
 */
public final class EffectTrack {
    public final Long startTime;
    public final Long endTime;
    public final ArrayList frames;
    public final long rate;

    public EffectTrack(Long startTime, Long endTime, ArrayList frames, long rate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.frames = frames;
        this.rate = rate;
    }
}

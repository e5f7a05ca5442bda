/*
 * Maps a (time, index) pair to a fraction of the adjusted duration.
 */
package unnamed;

import android.util.Pair;

public final class ProgressMapper implements ObjectFunction {
    public final ProgressConfig config;
    public final long duration;
    public final long otherTime;

    public ProgressMapper(long j, long j2, ProgressConfig progressConfig) {
        this.otherTime = j;
        this.config = progressConfig;
        this.duration = j2;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        int intValue = (Integer) pair.second;
        // Both offset and duration go through adjustTime with the pair's integer. For example,
        // adjusted values 1000 and 10000 with time 4000 give 3000 of 10000: mode 4 returns 0.3,
        // and any other mode returns the remaining 0.7.
        long longValue = (Long) pair.first - HandlerFactory.adjustTime(intValue, this.otherTime);
        long total = HandlerFactory.adjustTime(intValue, this.duration);
        switch (this.config.mode) {
            case 4:
                float f = (float) longValue;
                return Float.valueOf(f / ((float) total));
            default:
                return Float.valueOf(((float) (total - longValue)) / ((float) total));
        }
    }
}

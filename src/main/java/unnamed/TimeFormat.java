package unnamed;

import java.util.Locale;

/** Formats times for display. */
public final class TimeFormat {

    /** Milliseconds as m:ss (minutes not capped): 75000 gives 1:15; a negative time counts as 0. */
    public static String format(long ms) {
        long seconds = Math.max(0L, ms) / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    /** Microseconds as HH:MM:SS.mmm (CameraX's readableUs): 3723004000 gives 01:02:03.004. */
    public static String readableUs(long us) {
        long ms = us / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3600000L, ms / 60000L % 60L, ms / 1000L % 60L, ms % 1000L);
    }
}

package unnamed;

import androidx.media3.common.C;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for Media3's RtspSessionTiming (renamed xs4): from a Range header; a the start in ms, b the duration in ms (C.TIME_UNSET when open). */
public final class xs4 {
    public static final xs4 c = new xs4(0L, C.TIME_UNSET);
    public final long a;
    public final long b;

    public xs4(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /** Parses "npt=start-end" (seconds, "now" for zero); a missing end leaves the duration unset. */
    public static xs4 a(String range) throws sy3 {
        Matcher m = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?").matcher(range);
        if (!m.matches()) {
            throw sy3.b(range, null);
        }
        String start = m.group(1);
        long startMs = "now".equals(start) ? 0L : (long) (Float.parseFloat(start) * 1000);
        String end = m.group(2);
        long durationMs = end == null ? C.TIME_UNSET : (long) (Float.parseFloat(end) * 1000) - startMs;
        return new xs4(startMs, durationMs);
    }
}

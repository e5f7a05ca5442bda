package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the timeline ruler's ticks (units are milliseconds). The step between ticks is the smallest of the usual time
 * steps whose width on screen is at least the minimum tick spacing; every so many steps a major, labelled tick is placed,
 * the smallest multiple of the step among the usual time steps that leaves room for a label.
 */
public final class TickMath {
    /** The usual time steps in ms: 1, 2, 5 ms up to 500 ms, then 1, 2, 5, 10, 15, 30 s and 1, 2, 5, 10, 15, 30 min, 1 h. */
    private static final long[] STEPS = {1L, 2L, 5L, 10L, 20L, 50L, 100L, 200L, 500L, 1000L, 2000L, 5000L, 10000L, 15000L,
            30000L, 60000L, 120000L, 300000L, 600000L, 900000L, 1800000L, 3600000L};

    private TickMath() {
    }

    /** The smallest usual step (a multiple of multipleOf) at least minWidthPx wide; beyond the last, hours doubled. */
    private static long stepFor(float unitWidth, float minWidthPx, long multipleOf) {
        for (long step : STEPS) {
            if (step % multipleOf == 0 && step * unitWidth >= minWidthPx) {
                return step;
            }
        }
        long step = STEPS[STEPS.length - 1];
        if (step % multipleOf != 0) {
            step = multipleOf;
        }
        // Past an hour the step doubles; a width that is not positive (or NaN) stops at the first doubling's bound.
        for (int i = 0; i < 32 && !(step * unitWidth >= minWidthPx); i++) {
            step *= 2;
        }
        return step;
    }

    /** The step between ticks (ms) for one unit being unitWidth px wide and ticks at least minTickSpacingPx apart. */
    public static long baseInterval(float unitWidth, float minTickSpacingPx) {
        return stepFor(unitWidth, minTickSpacingPx, 1L);
    }

    /**
     * The ticks from start to end (clamped to 0..totalUnits), one every step, starting at the first multiple of the step
     * at or after start. A tick on a multiple of the major interval (room for labelSpacingPx) is major, labelled as
     * mm:ss, or as seconds with one decimal when the major interval is under a second.
     */
    public static TickLayout layoutTicks(long totalUnits, float unitWidth, long start, long end, float minTickSpacingPx,
            float labelSpacingPx) {
        long step = baseInterval(unitWidth, minTickSpacingPx);
        long major = stepFor(unitWidth, labelSpacingPx, step);
        long from = Math.max(0L, start);
        long to = Math.min(totalUnits, end);
        List<Tick> ticks = new ArrayList<>();
        long first = (from + step - 1) / step * step;
        for (long position = first; position <= to; position += step) {
            if (position % major == 0) {
                String label = major >= 1000L ? AudioUtilsKt.formatDuration(position)
                        : String.format(java.util.Locale.ROOT, "%.1fs", position / 1000.0);
                ticks.add(new Tick(position, TickType.MAJOR, label));
            } else {
                ticks.add(new Tick(position, TickType.MINOR, null));
            }
        }
        return new TickLayout(step, ticks);
    }
}

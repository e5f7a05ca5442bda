package unnamed;

import java.util.Locale;

/**
 * What a split export's stall report says about the segment: its label, start and duration, the probed
 * duration of its source, the source's name and whether audio is included (times in microseconds; -1 unknown).
 */
public final class ExportSummary {
    public final String label;
    public final long startMicros;
    public final long durationMicros;
    public final long sourceDurationMicros;
    public final String sourceName;
    public final boolean includesAudio;

    public ExportSummary(String label, long startMicros, long durationMicros, long sourceDurationMicros, String sourceName, boolean includesAudio) {
        this.label = label;
        this.startMicros = startMicros;
        this.durationMicros = durationMicros;
        this.sourceDurationMicros = sourceDurationMicros;
        this.sourceName = sourceName;
        this.includesAudio = includesAudio;
    }

    /** The bracketed details of the report, with the least progress that counts as progress; e.g. "[segment=a start=0us ...]". */
    public String describe(double minProgress) {
        return String.format(Locale.US, "[segment=%s start=%dus duration=%dus source=%s sourceDuration=%dus audio=%b minProgress=%.2f]",
                label, startMicros, durationMicros, sourceName, sourceDurationMicros, includesAudio, minProgress);
    }
}

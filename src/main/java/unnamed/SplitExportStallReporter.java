/*
 * Builds a report for a split export that either made no progress or ran past its time limit, logs
 * it, and posts it to a handler. There it reaches the error sink as an IllegalStateException. All
 * inputs are fixed at construction; run only reads them, probes the source's duration, and formats
 * the summary.
 */
package unnamed;

import android.os.Handler;

/** Reports a split export that stalled or timed out. */
public final class SplitExportStallReporter implements Runnable {

    /**
     * Chooses between the stall wording and the timeout wording of the message.
     */
    public final boolean stalled;
    public final long timeoutSeconds;
    public final double minProgress;
    public final Handler handler;
    public final MediaProbe mediaSource;
    public final String sourcePath;
    public final Long startTimeMicros;
    public final long offsetMicros;
    public final String label;
    public final long durationMicros;
    public final String sourceName;
    public final boolean includesAudio;
    public final e62 errorSink;

    public SplitExportStallReporter(boolean stalled,
                                    long timeoutSeconds,
                                    double minProgress,
                                    Handler handler,
                                    MediaProbe mediaSource,
                                    String sourcePath,
                                    Long startTimeMicros,
                                    long offsetMicros,
                                    String label,
                                    long durationMicros,
                                    String sourceName,
                                    boolean includesAudio,
                                    e62 errorSink) {
        this.stalled = stalled;
        this.timeoutSeconds = timeoutSeconds;
        this.minProgress = minProgress;
        this.handler = handler;
        this.mediaSource = mediaSource;
        this.sourcePath = sourcePath;
        this.startTimeMicros = startTimeMicros;
        this.offsetMicros = offsetMicros;
        this.label = label;
        this.durationMicros = durationMicros;
        this.sourceName = sourceName;
        this.includesAudio = includesAudio;
        this.errorSink = errorSink;
    }

    @Override
    public final void run() {
        long probeDuration = mediaSource.getDurationUs(sourcePath);
        long startMicros;
        // A known start time is shifted back by the offset. Without one, the start is the probed
        // duration minus the offset, for example 10000000 minus 4000000 gives 6000000, or -1 when
        // the probe returns 0 or less.
        if (startTimeMicros != null) {
            startMicros = startTimeMicros - offsetMicros;
        } else {
            startMicros = (probeDuration > 0) ? (probeDuration - offsetMicros) : -1L;
        }
        // A null source name is shown as "source".
        ExportSummary summary = new ExportSummary(label,
                startMicros,
                durationMicros,
                probeDuration,
                sourceName != null ? sourceName : "source",
                includesAudio);
        String message;
        if (stalled) {
            message = "Split export stalled after " + timeoutSeconds
                + "s with no progress " + summary.describe(minProgress);
        } else {
            message = "Split export timed out after " + timeoutSeconds
                + "s " + summary.describe(minProgress);
        }
        Logger4.log("SplitVideo", message);
        // Kind 22 wraps the message in an IllegalStateException and passes it to errorSink on the
        // handler's thread.
        handler.post(new DispatchRunnable2(errorSink, message, (byte) 22));
    }
}

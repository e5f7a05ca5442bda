/*
 * Polls an export in progress every 200 ms on a Handler, forwarding progress as a fraction from 0
 * to 1 and watching for stalls. If the transformer is still running but its progress has not risen
 * for too long, it cancels the export and releases the session. It then deletes pre-rendered audio
 * and, when no output path was requested, the output file, and reports an IllegalStateException to
 * the failure callback. The shared cancelled flag stops rescheduling, and a compare-and-set on the
 * finished flag lets only one path run cleanup.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ExportStallWatcher implements Runnable {
    public final AtomicBoolean cancelled;
    public final ActionHandler failureCallback;
    public final ExportRequest exportParams;
    public final AtomicBoolean finished;
    public final File outputFile;
    public final ActionHandler progressCallback;
    /**
     * Starts at -1 so that a first reading of 0 already counts as a rise.
     */
    public int lastProgress;
    public final AtomicReference resultRef;
    public final Size2 progress;
    public final FileHolder session;
    public final TransformerHolder transformerHolder;
    public final Handler handler;
    /**
     * Time of the last progress rise. It is also reset whenever the state reads 3, so that state
     * never ages into a stall.
     */
    public long lastProgressTime;
    public final long startTime;

    public ExportStallWatcher(AtomicBoolean cancelled, TransformerHolder transformerHolder, Size2 progress, ActionHandler progressCallback, Handler handler, AtomicBoolean finished, FileHolder session, VideoRenderer videoRenderer, AtomicReference resultRef, ExportRequest exportParams, File outputFile, ActionHandler failureCallback) {
        this.cancelled = cancelled;
        this.transformerHolder = transformerHolder;
        this.progress = progress;
        this.progressCallback = progressCallback;
        this.handler = handler;
        this.finished = finished;
        this.session = session;
        this.resultRef = resultRef;
        this.exportParams = exportParams;
        this.outputFile = outputFile;
        this.failureCallback = failureCallback;
        this.lastProgress = -1;
        long uptimeMillis = SystemClock.uptimeMillis();
        this.startTime = uptimeMillis;
        this.lastProgressTime = uptimeMillis;
    }

    @Override
    public final void run() {
        Size2 size2 = this.progress;
        TransformerHolder transformerHolder = this.transformerHolder;
        // Once cancelled, the watcher returns without reposting, which ends the polling loop.
        if (!this.cancelled.get()) {
            Object obj = transformerHolder.value;
            String str = "transformer";
            if (obj == null) {
                Preconditions2.throwUninitialized(str);
                throw null;
            }
            int state = ((Composition) obj).queryProgress(size2);
            long uptimeMillis = SystemClock.uptimeMillis();
            int progress = size2.progress;
            // Negative readings are skipped. A reading of 45 is reported as 0.45 and, if it beats
            // the best so far, restarts the stall clock.
            if (progress >= 0) {
                this.progressCallback.invoke(progress / 100.0);
                if (progress > this.lastProgress) {
                    this.lastProgress = progress;
                    this.lastProgressTime = uptimeMillis;
                }
            }
            long max;
            boolean isRunning = state != 3;
            if (!isRunning) {
                this.lastProgressTime = uptimeMillis;
            }
            // Allow three times the average time per percent, but at least 20 seconds
            if (this.lastProgress > 0) {
                long start = this.startTime;
                // For example, 60 s elapsed at 10 percent gives 60000*3/10 = 18000, so the 20000
                // floor applies; at 2 percent the limit is 90000.
                max = Math.max(20000L, ((uptimeMillis - start) * 3L) / this.lastProgress);
            } else {
                max = 20000;
            }
            // A stall requires a state other than 3 and no rise in progress for at least the
            // allowed time.
            if (isRunning && uptimeMillis - this.lastProgressTime >= max) {
                AtomicBoolean atomicBoolean = this.finished;
                FileHolder formatHolder = this.session;
                AtomicReference atomicReference = this.resultRef;
                ExportRequest frameCallback = this.exportParams;
                File file = this.outputFile;
                ActionHandler actionHandler = this.failureCallback;
                int current = this.lastProgress;
                // The progress in the message is the best value seen, as a fraction, or 0 if no
                // reading ever arrived.
                double d = current < 0 ? 0 : current / 100.0;
                // Only the first caller to flip finished runs cleanup and reports failure; a later
                // caller returns without reposting.
                if (atomicBoolean.compareAndSet(false, true)) {
                    this.cancelled.set(true);
                    try {
                        Object obj2 = transformerHolder.value;
                        if (obj2 != null) {
                            ((Composition) obj2).cancel();
                        } else {
                            Preconditions2.throwUninitialized(str);
                            throw null;
                        }
                    } catch (Exception ignored) {
                        // Cancelling is best effort; the failure is reported below
                    }
                    formatHolder.release();
                    Object obj3 = atomicReference.get();
                    VideoRenderer.deletePreRenderedAudio((List) obj3);
                    if (frameCallback.outputPath == null) {
                        file.delete();
                    }
                    Locale locale = Locale.US;
                    String formatName = frameCallback.extension;
                    Number bitrate = frameCallback.targetBitrate;
                    // The bitrate prints in kilobits per second, e.g. 4000000 becomes 4000kbps, or
                    // as preset when no target is set.
                    Object[] args = Arrays.copyOf(new Object[]{20L, d, formatName, bitrate != null ? (bitrate.intValue() / 1000) + "kbps" : "preset"}, 4);
                    String message = String.format(locale, "Render export stalled after %ds with no progress [progress=%.2f format=%s bitrate=%s]", args);
                    int level = Logger4.level;
                    Logger4.log("ProVideoEditor-Renderer", message);
                    actionHandler.invoke(new IllegalStateException(message));
                    return;
                }
                return;
            }
            // Reposts itself as long as it is neither cancelled nor stalled.
            this.handler.postDelayed(this, 200L);
        }
    }
}

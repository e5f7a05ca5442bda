package unnamed;

import android.os.Handler;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The handle of an AacRecordTask (speed-changed audio output). A cancel before the task finished
 * raises the flag once and, on the main thread, cancels the job, deletes the output and reports
 * the cancellation to onError (TaskDispatcher kind 5).
 */
public final class AacHandle implements RecordingHandle {
    public final AtomicBoolean finished;
    public final AtomicBoolean cancelled;
    public final Handler handler;
    public final AtomicReference jobRef;
    public final ActionHandler onError;
    public final AudioExtractConfig config;
    public final File outputFile;

    public AacHandle(AtomicBoolean finished, AtomicBoolean cancelled, Handler handler, AtomicReference jobRef,
            ActionHandler onError, AudioExtractConfig config, File outputFile) {
        this.finished = finished;
        this.cancelled = cancelled;
        this.handler = handler;
        this.jobRef = jobRef;
        this.onError = onError;
        this.config = config;
        this.outputFile = outputFile;
    }

    @Override
    public void cancel() {
        if (this.finished.get() || !this.cancelled.compareAndSet(false, true)) {
            return;
        }
        this.handler.post(new TaskDispatcher(this.jobRef, this.onError, this.config, this.outputFile, (byte) 5));
    }
}

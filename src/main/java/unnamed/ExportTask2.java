/*
 * Holds everything one export start needs; when run, it only posts the start onto handler, so the
 * transformer is started on that handler's thread whichever thread runs the task. The cancelled
 * flag is read on that thread just before starting. The completed flag decides which end reports:
 * only the caller that flips it from false to true cleans up and calls errorCallback.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts a composition export on the handler's thread (the transformer's): unless cancelled, the transformer writes
 * playerState to outputFile; a failure to start marks the export completed, releases its files and goes to errorCallback.
 */
public final class ExportTask2 implements Runnable {
    public final FileHolder files;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean completed;
    public final VideoRenderer controller;
    public final List items;
    public final TransformerHolder transformerHolder;
    public final PlayerState playerState;
    public final File outputFile;
    public final ExportRequest request;
    public final ErrorSink errorSink;
    public final Handler handler;
    public final ErrorSink errorCallback;
    public final AtomicReference resultRef;

    public ExportTask2(FileHolder files, AtomicBoolean cancelled, AtomicBoolean completed, VideoRenderer controller, List items,
            TransformerHolder transformerHolder, PlayerState playerState, File outputFile, ExportRequest request,
            ErrorSink errorSink, Handler handler, ErrorSink errorCallback, AtomicReference resultRef) {
        this.files = files;
        this.cancelled = cancelled;
        this.completed = completed;
        this.controller = controller;
        this.items = items;
        this.transformerHolder = transformerHolder;
        this.playerState = playerState;
        this.outputFile = outputFile;
        this.request = request;
        this.errorSink = errorSink;
        this.handler = handler;
        this.errorCallback = errorCallback;
        this.resultRef = resultRef;
    }

    @Override
    public void run() {
        // Handler.post queues the block behind work already waiting on that thread, even when run
        // is called there.
        handler.post(() -> {
            // A cancel raised before the posted block runs skips the start and reports nothing.
            if (cancelled.get()) {
                return;
            }
            try {
                ((Composition) transformerHolder.value).start((androidx.media3.transformer.Composition) playerState, outputFile.getPath());
            } catch (Exception e) {
                // Only the first end to flip completed cleans up. If the export was already marked
                // completed, this failure is dropped without releasing or reporting.
                if (completed.compareAndSet(false, true)) {
                    files.release();
                    // The items are passed to VideoRenderer.deletePreRenderedAudio after the files
                    // are released and before the error is reported.
                    VideoRenderer.deletePreRenderedAudio(items);
                    errorCallback.invoke(e);
                }
            }
        });
    }
}

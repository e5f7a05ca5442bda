/*
 * Runs one export on the handler's thread: it checks the shared cancel flag, builds a transformer
 * whose callback both cleans up and reports, publishes it, then starts it. Success and failure
 * each run listener first, so the frames are cleaned up whichever way the export ends, before the
 * caller hears of it.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Exports a prepared stop-motion composition on the handler's thread, unless cancelled: a transformer (published in
 * resultRef) writes it to outputFile; its end cleans up the frames (listener) and reports progress 1 and the
 * output's path, or the error.
 */
public final class PostTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final ClickListener listener;
    public final VideoRenderer renderer;
    public final StopMotionConfig config;
    public final PlayerState composition;
    public final File outputFile;
    public final Handler handler;
    public final AtomicReference resultRef;
    public final ActionDispatcher2 progress;
    public final ErrorSink resultCallback;
    public final ErrorSink errorCallback;

    public PostTask(AtomicBoolean cancelled, ClickListener listener, VideoRenderer renderer, StopMotionConfig config,
            PlayerState composition, File outputFile, Handler handler, AtomicReference resultRef, ActionDispatcher2 progress,
            ErrorSink resultCallback, ErrorSink errorCallback) {
        this.cancelled = cancelled;
        this.listener = listener;
        this.renderer = renderer;
        this.config = config;
        this.composition = composition;
        this.outputFile = outputFile;
        this.handler = handler;
        this.resultRef = resultRef;
        this.progress = progress;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        // The flag is read once, before anything is built; a cancel set after this point is not
        // seen again here.
        if (cancelled.get()) {
            return;
        }
        TransformerBuilder builder = new TransformerBuilder(renderer.context);
        // The callback is registered before build, so the transformer made from this builder
        // carries it.
        builder.listeners.add(new WriteCallback() {
            @Override
            public void onWriteSuccess(PlayerState result, MediaInfo exportResult) {
                listener.invoke();
                // Progress is reported as 1.0 before the path, so a listener sees completion ahead
                // of the result.
                progress.invoke(1.0);
                resultCallback.invoke(outputFile.getPath());
            }

            @Override
            public void onWriteError(PlayerState result, MediaInfo exportResult, RendererException error) {
                listener.invoke();
                errorCallback.invoke(error);
            }
        });
        Composition transformer = builder.build();
        // Published before start, so whoever shares resultRef can reach the transformer while the
        // export runs.
        resultRef.set(transformer);
        transformer.start((androidx.media3.transformer.Composition) composition, outputFile.getPath());
    }
}

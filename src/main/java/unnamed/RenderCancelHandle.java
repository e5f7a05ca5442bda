/*
 * cancel is the entry point and release is the shared cleanup it runs. Only the first cancel does
 * any work, and all of its work happens later on mainHandler's thread. The AtomicReferences are
 * read only when that work runs, so the handle covers whatever transformer, prefetched audio and
 * output file the render has set by then.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Cancels a render on whichever path it took: sets the shared flag, then on the main thread cancels the transformer,
 * deletes the temp, pre-rendered and (when it was the cache's) output files, and reports the cancellation to onError.
 */
public final class RenderCancelHandle implements Cancelable {
    public final AtomicBoolean cancelled;
    public final Handler mainHandler;
    public final AtomicReference transformerRef;
    public final FileHolder files;
    public final VideoRenderer renderer;
    public final AtomicReference prefetchedAudioRef;
    public final CancelHandler preRendered;
    public final ExportRequest request;
    public final AtomicReference outputFileRef;
    public final ErrorSink onError;

    public RenderCancelHandle(AtomicBoolean cancelled, Handler mainHandler, AtomicReference transformerRef, FileHolder files,
            VideoRenderer renderer, AtomicReference prefetchedAudioRef, TransformerHolder transcoded, TransformerHolder reversed,
            TransformerHolder transitions, ExportRequest request, AtomicReference outputFileRef, ErrorSink onError) {
        this.cancelled = cancelled;
        this.mainHandler = mainHandler;
        this.transformerRef = transformerRef;
        this.files = files;
        this.renderer = renderer;
        this.prefetchedAudioRef = prefetchedAudioRef;
        // Groups the renderer with the three transformer holders so release can free the
        // pre-rendered segments in one call.
        this.preRendered = new CancelHandler(renderer, transcoded, reversed, transitions);
        this.request = request;
        this.outputFileRef = outputFileRef;
        this.onError = onError;
    }

    @Override
    public void cancel() {
        // compareAndSet lets only the first of repeated or concurrent calls through, so the
        // cleanup and the onError report happen once.
        if (!cancelled.compareAndSet(false, true)) {
            return;
        }
        mainHandler.post(() -> {
            // Read on the main thread when the posted block runs; null means no transformer is
            // running, so only the cleanup and report follow.
            Object transformer = transformerRef.get();
            if (transformer != null) {
                ((Composition) transformer).cancel();
            }
            release();
            onError.invoke(new CancellationException("Render cancelled"));
        });
    }

    @Override
    public void release() {
        files.release();
        VideoRenderer.deletePreRenderedAudio((List) prefetchedAudioRef.get());
        preRendered.release();
        Object output = outputFileRef.get();
        // A null outputPath means the output file was the renderer's own, so it is deleted; a file
        // at a caller-given path is left on disk.
        if (output != null && request.outputPath == null) {
            ((File) output).delete();
        }
    }
}

/*
 * Builds a media3 composition from the clips on this job's own thread, then hands the transformer
 * start to the main handler. That posted block checks the shared cancelled flag first. Once the
 * transformer has started, it posts an ExportStallWatcher that receives the same flags, files and
 * callbacks. Each failure path here is moved onto the main handler before it reports, and the
 * finished flag ensures the files are released and onError called at most once from this job.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The export pass, off the main thread: each planned clip becomes an edited item (ClipRenderer), the items one
 * sequence of a composition; then, on the main thread unless cancelled, the transformer exports it to outputFile
 * and an ExportStallWatcher follows its progress. A failure goes to onError.
 */
public final class ExportJob implements Runnable {
    public final VideoRenderer renderer;
    public final ExportRequest request;
    public final ArrayList clips;
    public final ArrayList overlays;
    public final Handler mainHandler;
    public final TransformerHolder transformerHolder;
    public final AtomicReference prefetchedAudioRef;
    public final ErrorSink onError;
    public final FileHolder files;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean finished;
    public final File outputFile;
    public final ErrorSink onProgress;

    public ExportJob(VideoRenderer renderer, ExportRequest request, ArrayList clips, ArrayList overlays, Handler mainHandler,
            TransformerHolder transformerHolder, AtomicReference prefetchedAudioRef, ErrorSink onError, FileHolder files,
            AtomicBoolean cancelled, AtomicBoolean finished, File outputFile, ErrorSink onProgress) {
        this.renderer = renderer;
        this.request = request;
        this.clips = clips;
        this.overlays = overlays;
        this.mainHandler = mainHandler;
        this.transformerHolder = transformerHolder;
        this.prefetchedAudioRef = prefetchedAudioRef;
        this.onError = onError;
        this.files = files;
        this.cancelled = cancelled;
        this.finished = finished;
        this.outputFile = outputFile;
        this.onProgress = onProgress;
    }

    @Override
    public void run() {
        try {
            // One ClipRenderer builds all the items, so the audio and default-effect settings set
            // next apply to every clip.
            ClipRenderer clipRenderer = new ClipRenderer(renderer.context, clips);
            // A muted request builds the clips without audio.
            clipRenderer.enableAudio = !request.muted;
            clipRenderer.defaultEffect = request.chromaKey;
            List items = new ArrayList();
            for (int i = 0; i < clips.size(); i++) {
                // The items keep the order of the clips: item i comes from clip i. Each is built
                // with an empty list and two null arguments.
                items.add(clipRenderer.buildClip(i, (VideoClip) clips.get(i), Collections.EMPTY_LIST, null, null));
            }
            androidx.media3.transformer.Composition composition =
                    new ListTransform(new ProjectConfigGroup((RequestWrapper[]) items.toArray(new RequestWrapper[0]))).build();
            // The transformer is started from the main handler; the build above ran on the thread
            // that runs this job.
            mainHandler.post(() -> {
                // A cancel that arrives while the clips are being built stops here, before the
                // transformer starts, and reports nothing.
                if (cancelled.get()) {
                    return;
                }
                try {
                    ((Composition) transformerHolder.value).start(composition, outputFile.getPath());
                    // The watcher is posted only after start returns, with a fresh Size2 and the
                    // same flags and callbacks, so it follows an export that is already running.
                    mainHandler.post(new ExportStallWatcher(cancelled, transformerHolder, new Size2(), onProgress, mainHandler,
                            finished, files, renderer, prefetchedAudioRef, request, outputFile, onError));
                } catch (Exception e) {
                    // A start that throws goes through the same single-report path as a build
                    // failure.
                    fail(e);
                }
            });
        } catch (Exception e) {
            // A build failure is posted rather than reported here, so onError runs on the main
            // handler's thread in both failure paths.
            mainHandler.post(() -> fail(e));
        }
    }

    /**
     * compareAndSet lets only the first caller that flips finished release the files and call
     * onError. A later failure, or one that comes after another end set finished, is dropped.
     */
    private void fail(Exception e) {
        if (finished.compareAndSet(false, true)) {
            files.release();
            onError.invoke(e);
        }
    }
}

package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The export's Transformer.Listener: the first end (success or error) to set finished releases the temp files and
 * reports; a success after a cancel reports nothing. Success gives the output file's path to onResult; an error
 * deletes an output the cache held and goes to onError. Either end then sets cancelled, so the stall watcher stops
 * polling and a later cancel does nothing.
 */
public final class ExportListener implements WriteCallback {
    public final AtomicBoolean finished;
    public final AtomicBoolean cancelled;
    public final FileHolder files;
    public final ErrorSink onProgress;
    public final ExportRequest request;
    public final ErrorSink onResult;
    public final File outputFile;
    public final ErrorSink onError;
    public final Handler handler;
    public final VideoRenderer renderer;

    public ExportListener(AtomicBoolean finished, AtomicBoolean cancelled, FileHolder files, ErrorSink onProgress,
            ExportRequest request, ErrorSink onResult, File outputFile, ErrorSink onError, Handler handler, VideoRenderer renderer) {
        this.finished = finished;
        this.cancelled = cancelled;
        this.files = files;
        this.onProgress = onProgress;
        this.request = request;
        this.onResult = onResult;
        this.outputFile = outputFile;
        this.onError = onError;
        this.handler = handler;
        this.renderer = renderer;
    }

    @Override
    public void onWriteSuccess(PlayerState composition, MediaInfo exportResult) {
        if (!finished.compareAndSet(false, true) || cancelled.get()) {
            return;
        }
        cancelled.set(true);
        files.release();
        onProgress.invoke(1.0);
        onResult.invoke(outputFile.getPath());
    }

    @Override
    public void onWriteError(PlayerState composition, MediaInfo exportResult, RendererException error) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        cancelled.set(true);
        files.release();
        if (request.outputPath == null) {
            outputFile.delete();
        }
        Logger.error("ProVideoEditor-Renderer", "Export failed (" + error.errorCode + "): " + error.getMessage());
        onError.invoke(error);
    }
}

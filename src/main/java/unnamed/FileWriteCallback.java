/*
 * Finishes a file write by reporting the outcome to consumers and cleaning up. Both paths set the
 * shared completed flag and close the reader. The temp file is deleted only when the spec has no
 * output name.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileWriteCallback implements WriteCallback {
    public final AtomicBoolean $completed;
    public final ActionDispatcher2 $onProgress;
    public final FrameSpec $spec;
    public final Consumer $onSuccess;
    public final File $tempFile;
    public final Consumer $onError;
    public final SourceReader $reader;

    public FileWriteCallback(AtomicBoolean completed, ActionDispatcher2 onProgress, FrameSpec spec, Consumer onSuccess, File tempFile, Consumer onError, SourceReader reader) {
        this.$completed = completed;
        this.$onProgress = onProgress;
        this.$spec = spec;
        this.$onSuccess = onSuccess;
        this.$tempFile = tempFile;
        this.$onError = onError;
        this.$reader = reader;
    }

    @Override // unnamed.WriteCallback
    public final void onWriteSuccess(PlayerState result, MediaInfo mediaInfo) {
        String mediaStoreName = this.$spec.outputName;
        result.getClass();
        // The flag is set and progress is reported as 1.0 before the success consumer runs.
        this.$completed.set(true);
        this.$onProgress.invoke(Double.valueOf(1.0d));
        try {
            Consumer onSuccess = this.$onSuccess;
            File tempFile = this.$tempFile;
            // With an output name, success is reported as null; only the temp-file path produces a
            // URI.
            if (mediaStoreName != null) {
                onSuccess.accept(null);
            } else {
                onSuccess.accept(FileUtils.toUri(tempFile));
            }
        } catch (Exception e) {
            this.$onError.accept(e);
        } finally {
            // This runs even when onSuccess throws, after onError. The temp file is deleted once
            // the consumer has returned, so the consumer must use the URI before returning.
            this.$reader.close();
            if (mediaStoreName == null) {
                this.$tempFile.delete();
            }
        }
    }

    /**
     * Unlike the success path, cleanup here happens before the error consumer is called.
     */
    @Override // unnamed.WriteCallback
    public final void onWriteError(PlayerState result, MediaInfo mediaInfo, RendererException error) {
        result.getClass();
        this.$completed.set(true);
        this.$reader.close();
        if (this.$spec.outputName == null) {
            this.$tempFile.delete();
        }
        this.$onError.accept(error);
    }
}

package unnamed;

/**
 * Follows a video thumbnail extraction (MediaUtils3.startExtraction): the fraction of frames done,
 * then exactly one of complete, error or cancelled.
 */
public interface ProgressCallback {
    void onProgress(double fraction);

    void onComplete();

    void onError(Exception error);

    void onCancelled();
}

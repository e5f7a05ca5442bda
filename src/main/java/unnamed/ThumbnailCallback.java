package unnamed;

/** Receives the encoded thumbnails of a video thumbnail extraction (MediaUtils3.startExtraction), each with its index in the request's times. */
public interface ThumbnailCallback {
    void onThumbnail(int index, byte[] bytes);
}

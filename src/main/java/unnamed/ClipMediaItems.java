package unnamed;

/** Reads of the video editor's clip sources: whether a file has an audio track. */
public final class ClipMediaItems {
    private ClipMediaItems() {
    }

    /** Whether the media file at path has an audio track (false when it can't be read). */
    public static boolean hasAudio(String path) {
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(android.media.MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    return true;
                }
            }
            return false;
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        } finally {
            extractor.release();
        }
    }
}

package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

/** Reads basic facts of a media file (its duration) through MediaExtractor; paths may be files or content URIs. */
public final class MediaProbe {
    public final Context context;
    public final byte kind;

    public MediaProbe(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The index of the first video track, else of the first audio track, else -1. */
    public static int selectTrack(MediaExtractor extractor) {
        int audioTrack = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                continue;
            }
            if (mime.startsWith("video/")) {
                return i;
            }
            if (audioTrack < 0 && mime.startsWith("audio/")) {
                audioTrack = i;
            }
        }
        return audioTrack;
    }

    /** The media's duration in microseconds (of the track selectTrack picks); 0 when it can't be read. */
    public long getDurationUs(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            MathUtil.setDataSource(extractor, context, path);
            int track = selectTrack(extractor);
            if (track < 0) {
                return 0L;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            return format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            extractor.release();
        }
    }

    /**
     * The video's size as shown (width, height) and its rotation: the file's rotation plus rotationDegrees, in
     * 0..359; width and height trade places at a quarter turn. (0, 0, 0) when the file can't be read.
     */
    public static ValueTriple readVideoSize(Context context, String path, float rotationDegrees) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            MathUtil.setDataSource(retriever, context, path);
            int width = parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = ((parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
                    + (int) rotationDegrees) % 360 + 360) % 360;
            boolean quarterTurn = rotation == 90 || rotation == 270;
            return new ValueTriple(quarterTurn ? height : width, quarterTurn ? width : height, rotation);
        } catch (Exception e) {
            return new ValueTriple(0, 0, 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released either way
            }
        }
    }

    private static int parse(String value) {
        return value != null ? Integer.parseInt(value) : 0;
    }
}

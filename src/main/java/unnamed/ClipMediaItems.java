package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import java.io.File;

/** Media items for the clips of the video editor: a clip's source file cut to its start and end. */
public final class ClipMediaItems {
    private ClipMediaItems() {
    }

    /** The clip's source file, clipped to startMs..endMs, with the clip's id as media id. */
    public static MediaItem toMediaItem(ClipItem clip) {
        return new MediaItem.Builder()
                .setMediaId(clip.id)
                .setUri(clip.sourcePath.contains("://") ? Uri.parse(clip.sourcePath) : Uri.fromFile(new File(clip.sourcePath)))
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(Math.max(0L, clip.startMs))
                        .setEndPositionMs(Math.max(0L, clip.endMs))
                        .build())
                .build();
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

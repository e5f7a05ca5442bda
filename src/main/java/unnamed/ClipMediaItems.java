package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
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
                .setUri(Uri.fromFile(new File(clip.sourcePath)))
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(Math.max(0L, clip.startMs))
                        .setEndPositionMs(Math.max(0L, clip.endMs))
                        .build())
                .build();
    }

    /** Whether the clip's source file has an audio track; a file that can't be read has none. */
    public static boolean hasAudio(ClipItem clip) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(clip.sourcePath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
    }
}

package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.io.File;

/** Maps the editor's clips to Media3 media items for the preview players. */
public final class ClipMapper {

    /** The clip's source file, cut to its trimmed part (startMs..endMs), under the clip's id. */
    public static MediaItem toMediaClip(ClipItem clip) {
        String path = clip.sourcePath;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        MediaItem.ClippingConfiguration clipping = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs(Math.max(0L, clip.startMs))
                .setEndPositionMs(Math.max(0L, clip.endMs))
                .build();
        return new MediaItem.Builder()
                .setMediaId(clip.id)
                .setUri(uri)
                .setClippingConfiguration(clipping)
                .build();
    }
}

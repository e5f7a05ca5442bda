package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for Media3's MediaItem.RequestMetadata under its renamed name: a is RequestMetadata.EMPTY. */
public final class sb3 {
    public static final MediaItem.RequestMetadata a = MediaItem.RequestMetadata.EMPTY;

    private sb3() {
    }
}

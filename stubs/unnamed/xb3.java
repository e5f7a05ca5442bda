package unnamed;

import androidx.media3.common.MediaMetadata;

/** Stand-in for Media3's MediaMetadata under its renamed name: C is MediaMetadata.EMPTY. */
public final class xb3 {
    public static final MediaMetadata C = MediaMetadata.EMPTY;

    private xb3() {
    }
}

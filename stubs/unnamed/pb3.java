package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder under its renamed name: the defaults. */
public final class pb3 {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}

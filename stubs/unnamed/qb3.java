package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for Media3's MediaItem.LiveConfiguration under its renamed name: built from pb3. */
public final class qb3 {
    public final MediaItem.LiveConfiguration value;

    public qb3(pb3 builder) {
        this.value = builder.builder.build();
    }
}

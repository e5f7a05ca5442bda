package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for Media3's MediaItem.ClippingProperties under its renamed name: the clipping built from rv1. */
public final class nb3 {
    public final MediaItem.ClippingConfiguration value;

    public nb3(rv1 builder) {
        this.value = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionUs(builder.startPositionUs)
                .setEndPositionUs(builder.endPositionUs)
                .build();
    }
}

// Stand-in for the configuration builder of Media3's frame extractor (androidx.media3.transformer,
// not on the class path) under its renamed name.
package unnamed;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.SeekParameters;
import java.util.Collections;
import java.util.List;

/** The frame extractor's settings: the source, the effects applied to each frame (d) and how seeks snap (e). */
public final class hh2 {
    public final Context context;
    public final MediaItem mediaItem;
    /** The effects (ib4 presentations) applied to each extracted frame. */
    public List d = Collections.emptyList();
    /** Where a requested position snaps to: exact, or a nearby sync frame. */
    public SeekParameters e = SeekParameters.DEFAULT;

    public hh2(Context context, MediaItem mediaItem) {
        this.context = context;
        this.mediaItem = mediaItem;
    }
}

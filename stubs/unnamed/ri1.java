package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

/**
 * Stand-in for Media3 transformer's EditedMediaItem.Builder (not on the class path) under its
 * renamed name: the media item, its duration (a), whether audio (b) or video (c) is removed, the
 * output frame rate (e), the effects (f) and the speed setting (g).
 */
public final class ri1 {
    public final MediaItem mediaItem;
    public long durationUs = C.TIME_UNSET;
    public boolean b;
    public boolean c;
    public int e = C.RATE_UNSET_INT;
    public cj1 f = new cj1(pk1.a, pk1.a);
    public lc5 g;

    public ri1(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public ri1(ub3 mediaItem) {
        this(mediaItem.item);
    }

    /** setDurationUs. */
    public ri1 a(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }
}

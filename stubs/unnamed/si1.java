package unnamed;

import androidx.media3.common.MediaItem;

/** Stand-in for Media3 transformer's EditedMediaItem (not on the class path) under its renamed name: what ri1 set. */
public final class si1 {
    public final MediaItem mediaItem;
    public final long durationUs;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final int frameRate;
    public final cj1 effects;
    public final lc5 speed;

    public si1(ri1 builder) {
        this.mediaItem = builder.mediaItem;
        this.durationUs = builder.durationUs;
        this.removeAudio = builder.b;
        this.removeVideo = builder.c;
        this.frameRate = builder.e;
        this.effects = builder.f;
        this.speed = builder.g;
    }
}

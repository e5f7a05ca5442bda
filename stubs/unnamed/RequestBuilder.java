package unnamed;

/**
 * Stand-in for Media3 transformer's EditedMediaItem.Builder (media3-transformer isn't on the class path): the media
 * item with its effects (EffectChain), whether its audio or its video (audioOnly) is left out, and the frame rate
 * of an image item.
 */
public final class RequestBuilder {
    public final ConsumerTarget mediaItem;
    public EffectChain effects = EffectChain.NONE;
    public boolean removeAudio;
    public boolean audioOnly;
    public int frameRate = -2147483647;
    /** A replacement media item (set after buildUpon), or null to keep mediaItem. */
    public ImageTarget target;
    /** Replacement effects (set after buildUpon), or null to keep effects. */
    public ImageCollection collection;
    /** The item's duration as EditedMediaItem.Builder.setDurationUs takes it; C.TIME_UNSET when not set. */
    public long durationUs = -9223372036854775807L;

    public RequestBuilder(ConsumerTarget mediaItem) {
        this.mediaItem = mediaItem;
    }

    /** EditedMediaItem.Builder.setDurationUs. */
    public RequestBuilder setTimeout(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }
}

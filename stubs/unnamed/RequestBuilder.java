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

    public RequestBuilder(ConsumerTarget mediaItem) {
        this.mediaItem = mediaItem;
    }
}

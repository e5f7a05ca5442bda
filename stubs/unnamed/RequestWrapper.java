package unnamed;

/** Stand-in for Media3 transformer's EditedMediaItem (media3-transformer isn't on the class path): what its builder set. */
public final class RequestWrapper {
    public final ConsumerTarget mediaItem;
    public final EffectChain effects;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final int frameRate;

    public RequestWrapper(RequestBuilder builder) {
        this.mediaItem = builder.mediaItem;
        this.effects = builder.effects;
        this.removeAudio = builder.removeAudio;
        this.removeVideo = builder.audioOnly;
        this.frameRate = builder.frameRate;
    }
}

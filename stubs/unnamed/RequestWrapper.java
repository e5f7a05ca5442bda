package unnamed;

/** Stand-in for Media3 transformer's EditedMediaItem (media3-transformer isn't on the class path): what its builder set. */
public final class RequestWrapper {
    public final ConsumerTarget mediaItem;
    public final EffectChain effects;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final int frameRate;
    /** The media item and the effects, under the names the clip-range code reads (the same values as mediaItem and effects). */
    public final ConsumerTarget target;
    public final ImageCollection collection;
    public final long durationUs;
    /** How the item is to be exported (CodecType.DEFAULT unless set). */
    public CodecType mode = CodecType.DEFAULT;

    public RequestWrapper(RequestBuilder builder) {
        this.mediaItem = builder.target != null ? (ConsumerTarget) builder.target : builder.mediaItem;
        ImageCollection replaced = builder.collection;
        this.effects = replaced == null ? builder.effects
                : replaced instanceof EffectChain ? (EffectChain) replaced : new EffectChain(replaced.items, replaced.effectList);
        this.target = this.mediaItem;
        this.collection = this.effects;
        this.durationUs = builder.durationUs;
        this.removeAudio = builder.removeAudio;
        this.removeVideo = builder.audioOnly;
        this.frameRate = builder.frameRate;
    }

    /** EditedMediaItem.buildUpon: a builder holding this item's values. */
    public RequestBuilder toBuilder() {
        RequestBuilder builder = new RequestBuilder(mediaItem);
        builder.effects = effects;
        builder.removeAudio = removeAudio;
        builder.audioOnly = removeVideo;
        builder.frameRate = frameRate;
        builder.durationUs = durationUs;
        return builder;
    }
}

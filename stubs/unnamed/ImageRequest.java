package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Media3's MediaItem.Builder (buildUpon), merged under one renamed name with the editor's colour-preview holder.
 * As the builder: source, range, build. As the holder (ImageCacheAction kind 2, VoiceoverStatusWatcher): target, listener,
 * stateHolder, mediaUtils, sender.
 */
public final class ImageRequest {
    /** As a MediaItem.Builder: the item it was made from and its clipping builder. */
    public final ConsumerTarget source;
    public MediaTimeRangeBuilder range;

    /** As the colour-preview holder: the state supplier (a Predicate2), the state sink (a StateSink), the editor state flow, the preview loader and the state sender. */
    public final Object target;
    public final Object listener;
    public final StateFlow<VideoEditorState> stateHolder;
    public final MediaUtils3 mediaUtils;
    public final ChannelSender sender;

    public ImageRequest(ConsumerTarget source) {
        this.source = source;
        this.range = source.clippingConfiguration.toBuilder();
        this.target = null;
        this.listener = null;
        this.stateHolder = null;
        this.mediaUtils = null;
        this.sender = null;
    }

    public ImageRequest(Predicate2 target, StateSink listener, StateFlow<VideoEditorState> stateHolder, MediaUtils3 mediaUtils,
            ChannelSender sender) {
        this.source = null;
        this.target = target;
        this.listener = listener;
        this.stateHolder = stateHolder;
        this.mediaUtils = mediaUtils;
        this.sender = sender;
    }

    /** MediaItem.Builder.build: the item with the clipping builder's range. */
    public ConsumerTarget build() {
        return new ConsumerTarget(source.mediaId, new MediaTimeRange(range), source.localConfiguration, source.liveConfiguration,
                source.mediaMetadata, source.requestMetadata);
    }
}

package unnamed;

/**
 * Stand-in for Media3's MediaItem under its renamed name (the code builds it with a constructor
 * that the real class keeps private): one item of media to play, with its id, clipping (MediaTimeRange),
 * local configuration (SourceUri, null without a uri), live configuration (ClipTimings), metadata and
 * request metadata (EmptyFlagSet).
 */
public final class ConsumerTarget implements ImageTarget {
    /** MediaItem.EMPTY: no uri, the default clipping and live configuration, empty metadata. */
    public static final ConsumerTarget EMPTY = new ConsumerTarget("", new MediaTimeRange(new MediaTimeRangeBuilder()), null,
            new ClipTimings(new TimelineSource()), androidx.media3.common.MediaMetadata.EMPTY, EmptyFlagSet.INSTANCE);

    public final String mediaId;
    public final MediaTimeRange clippingConfiguration;
    public final SourceUri localConfiguration;
    public final ClipTimings liveConfiguration;
    public final Object mediaMetadata;
    public final EmptyFlagSet requestMetadata;

    public ConsumerTarget(String mediaId, MediaTimeRange clippingConfiguration, SourceUri localConfiguration,
            ClipTimings liveConfiguration, Object mediaMetadata, EmptyFlagSet requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** MediaItem.buildUpon: a builder holding this item's values. */
    @Override
    public ImageRequest createBuilder() {
        return new ImageRequest(this);
    }
}

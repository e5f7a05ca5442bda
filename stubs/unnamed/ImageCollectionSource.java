package unnamed;

/** Stand-in for Media3's MediaItem as MediaUtils reads it: the local configuration of a ConsumerTarget (requestInfo, null without a uri). */
public final class ImageCollectionSource {
    public final RequestInfo requestInfo;

    public ImageCollectionSource(ConsumerTarget mediaItem) {
        this.requestInfo = mediaItem.localConfiguration == null ? null : new RequestInfo(mediaItem.localConfiguration);
    }
}

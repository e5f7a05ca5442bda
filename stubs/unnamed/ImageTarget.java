package unnamed;

/** Stand-in for Media3's MediaItem under another renamed name, as a type ConsumerTarget implements: createBuilder is buildUpon. */
public interface ImageTarget {
    ImageRequest createBuilder();
}

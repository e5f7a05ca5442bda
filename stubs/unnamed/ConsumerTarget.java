package unnamed;

/**
 * Stand-in for Media3's MediaItem under its renamed name (the code builds it with a constructor
 * that the real class keeps private): one item of media to play.
 */
public final class ConsumerTarget {
}

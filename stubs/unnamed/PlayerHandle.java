package unnamed;

/** Stand-in for the renamed Media3 player handle that a DRM session manager is prepared for and that monitors poll. */
public interface PlayerHandle {
    Object getCurrentItem();

    int getPlaybackState();

    boolean isPlaying();
}

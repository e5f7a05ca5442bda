package unnamed;

/** Stand-in for Media3's audio track release listener: told when the track is released. */
public interface ReleaseListener {
    void onReleased();
}

package unnamed;

/** Stand-in for Media3's Player as the queue tracker reads it: a snapshot of its timeline state. */
public interface PlaybackSource {
    Object snapshot();
}

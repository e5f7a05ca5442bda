package unnamed;

/** Stand-in for Media3 effect's SpeedChangeEffect (media3-effect isn't on the class path): the video's playback speed. */
public final class PlaybackSpeedEffect {
    public final float speed;

    public PlaybackSpeedEffect(float speed) {
        this.speed = speed;
    }
}

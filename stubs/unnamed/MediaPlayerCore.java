package unnamed;

/** Stand-in for the player core a speed-seek player caches: timeline, window, state and its error. */
public abstract class MediaPlayerCore {
    public Object window;
    public final State state = new State();

    public abstract PlaybackTimeline getTimeline();

    public abstract int getCurrentWindowIndex();

    /** Brings state up to date. */
    public abstract void prepareState();

    public abstract FlagSet getPlaybackState();

    /** The player state: error when it failed. */
    public static final class State {
        public Object error;
    }
}

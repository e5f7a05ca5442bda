package unnamed;

/** Stand-in for Media3's Timeline: empty or not, and a window by index. */
public abstract class PlaybackTimeline {
    public abstract boolean isEmpty();

    public abstract TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs);
}

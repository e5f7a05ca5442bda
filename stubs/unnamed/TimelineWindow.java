package unnamed;

/** Stand-in for Media3's Timeline.Window as the player reads it: the window's media source. */
public class TimelineWindow {
    public Object mediaSource;
}

package unnamed;

/** Stand-in for Media3's Timeline.Period scratch object as the queue tracker passes it. */
public class Setting {
}

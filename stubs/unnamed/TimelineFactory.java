package unnamed;

/** Stand-in for a Media3 timeline supplier under its renamed name: the timeline a source reports before it is prepared. */
public interface TimelineFactory {
    TimelineInfo createTimeline();
}

package unnamed;

/**
 * Stand-in for a frame-metrics record (androidx.metrics' FrameData): the frame's state info and its
 * start and end times, as TaskContinuation tag 3 copies them from a snapshot before reporting.
 */
public final class FrameStats {
    public Object info;
    public Long startTime;
    public Long endTime;
}

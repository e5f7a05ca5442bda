package unnamed;

/**
 * Stand-in for one frame's captured metrics (TaskContinuation tag 3 copies them into FrameStats):
 * the state info and the start and end times.
 */
public final class FrameSnapshot {
    public final Object info;
    public final long startTime;
    public final long endTime;

    public FrameSnapshot(Object info, long startTime, long endTime) {
        this.info = info;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

package unnamed;

/** Stand-in for a frame-metrics listener (androidx.metrics' OnFrameListener) that receives each frame's FrameStats. */
public interface StatsReporter {
    void report(FrameStats stats);
}

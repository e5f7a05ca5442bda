package unnamed;

/** Estimates the interval between frames; kept with a decoder output in ResultPair. Callers name only the type. */
public interface FrameIntervalEstimator {
}

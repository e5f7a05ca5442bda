/*
 * Immutable pair of a decoder output and the frame interval estimator that goes with it.
 */
package unnamed;

public final class ResultPair {
  public final DecoderOutput first;
  public final FrameIntervalEstimator second;

  public ResultPair(DecoderOutput decoderOutput, FrameIntervalEstimator frameIntervalEstimator) {
    this.first = decoderOutput;
    this.second = frameIntervalEstimator;
  }
}

package unnamed;

/**
 * Both callbacks default to no-ops, so implementers override only what they use.
 */
public interface PlaybackCallback {

  default void onReset() {

  }

  default void onProgress(DecoderOutput output, long presentationTimeUs) {

  }
}

package unnamed;

/**
 * Stand-in for CameraX's EncoderCallback: told when an encoder starts, pauses, stops or fails, when
 * its output config changes and when it has encoded data. As in CameraX, the events other than the
 * data are ignored unless overridden.
 */
public interface StreamListener {
    default void onEncodeStart() {
    }

    default void onEncodePaused() {
    }

    default void onEncodeStop() {
    }

    default void onEncodeError(EncodeFailure error) {
    }

    default void onOutputConfigUpdate(EncoderOutputConfig config) {
    }

    void onEncodedData(EncodedFrame frame);

    /** Told of another event of the stream (an ErrorEvent when it failed); like CameraX's callbacks, ignored unless overridden. */
    default void onEvent(MessageEvent event) {
    }
}

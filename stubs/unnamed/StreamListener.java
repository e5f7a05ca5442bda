package unnamed;

/** Stand-in for CameraX's EncoderCallback: told when an encoder starts, pauses and has encoded data. */
public interface StreamListener {
    void onEncodeStart();

    void onEncodePaused();

    void onEncodedData(EncodedFrame frame);

    /** Told of another event of the stream (an ErrorEvent when it failed); like CameraX's callbacks, ignored unless overridden. */
    default void onEvent(MessageEvent event) {
    }
}

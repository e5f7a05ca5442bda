package unnamed;

/**
 * Stand-in for CameraX's Encoder.EncoderCallback under the second name that MediaUtils3 gives it
 * beside StreamListener; its members are StreamListener's.
 */
public interface EncodingCallback extends StreamListener {
}

package unnamed;

/** Stand-in for CameraX's Recorder as its surface-request step reads it. */
public class RecorderSessionHolder {
    public EncoderParams params;
}

package unnamed;

/** Stand-in for CameraX's EncoderImpl steps posted to its executor; kind 3 asks the codec for a key frame. */
public final class EncoderTask implements Runnable {
    public final VideoRecorder encoder;
    public final byte kind;

    public EncoderTask(VideoRecorder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown encoder step " + kind);
        }
        encoder.requestKeyFrame();
    }
}

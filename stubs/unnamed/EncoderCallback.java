package unnamed;

/** Stand-in for a CameraX encoder callback merged by kind (3: completes the audio encoding future). */
public final class EncoderCallback {
    public final AudioEncoder encoder;
    public final FutureCompleter completer;
    public final byte kind;

    public EncoderCallback(AudioEncoder encoder, FutureCompleter completer, byte kind) {
        this.encoder = encoder;
        this.completer = completer;
        this.kind = kind;
    }
}

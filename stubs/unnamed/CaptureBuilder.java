package unnamed;

/** Stand-in for CameraX's ImageCapture.Builder and VideoCapture.Builder: collects a capture use case's options. */
public final class CaptureBuilder implements CaptureOptions {
    public final byte kind;
    public final nk3 options = nk3.j();

    /** A video-capture builder whose output is the recorder. */
    public CaptureBuilder(Recorder recorder) {
        this.kind = 0;
        this.options.insertOption(CameraKeys.VIDEO_OUTPUT, recorder);
    }

    public CaptureBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public nk3 getMutableConfig() {
        return this.options;
    }

    /** A still-capture use case with the options set so far. */
    public ImageCapture build() {
        return new ImageCapture(ConfigBuilders.build(this.options));
    }
}

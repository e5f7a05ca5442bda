package unnamed;

/** Stand-in for CameraX's MediaSpec: a recording's video and audio specs. */
public final class VideoSpec {
    public final QualitySpec qualities;
    public final EncoderSpec encoders;

    public VideoSpec(QualitySpec qualities, EncoderSpec encoders) {
        this.qualities = qualities;
        this.encoders = encoders;
    }
}

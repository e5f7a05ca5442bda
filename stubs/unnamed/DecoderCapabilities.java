package unnamed;

/** Stand-in for what a Media3 transformer export is asked to do beyond copying: whether audio and whether video must be processed. */
public final class DecoderCapabilities {
    public final boolean audioProcessing;
    public final boolean videoProcessing;

    public DecoderCapabilities(boolean audioProcessing, boolean videoProcessing) {
        this.audioProcessing = audioProcessing;
        this.videoProcessing = videoProcessing;
    }

    public boolean requiresAudioProcessing() {
        return audioProcessing;
    }

    public boolean requiresVideoProcessing() {
        return videoProcessing;
    }
}

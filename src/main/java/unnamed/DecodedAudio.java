package unnamed;

/** An audio source decoded to a temp file of 16-bit little-endian PCM, with its sample rate and channels. */
public final class DecodedAudio {
    public final Object tempFile;
    public final int sampleRate;
    public final int channelCount;

    public DecodedAudio(Object tempFile, int sampleRate, int channelCount) {
        this.tempFile = tempFile;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}

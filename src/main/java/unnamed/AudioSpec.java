package unnamed;

/** The PCM format of audio handed to the WAV writer: sample rate, channel count and the Android encoding (null for 16-bit PCM). */
public final class AudioSpec {
    public final int sampleRate;
    public final int channelCount;
    public final Integer encoding;

    public AudioSpec(int sampleRate, int channelCount, Integer encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}

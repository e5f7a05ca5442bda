package unnamed;

/** Stand-in for CameraX's EncoderProfilesProxy.AudioProfileProxy: one audio encoding profile. */
public final class AudioProfile {
    public final String mediaType;
    public final int codec;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    /**
     * mediaType comes before codec here, whereas CameraX's AudioProfileProxy.create takes codec
     * first.
     */
    public AudioProfile(String mediaType, int codec, int bitrate, int sampleRate, int channels, int profile) {
        this.mediaType = mediaType;
        this.codec = codec;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }
}

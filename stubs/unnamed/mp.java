package unnamed;

/** Stand-in for Media3's AudioProcessor.AudioFormat under its renamed name: a sample rate, b channel count, c encoding; e is NOT_SET. */
public final class mp {
    public static final mp e = new mp(-1, -1, -1);
    public final int a;
    public final int b;
    public final int c;

    public mp(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }

    static mp of(androidx.media3.common.audio.AudioProcessor.AudioFormat format) {
        return format.sampleRate == -1 && format.channelCount == -1 && format.encoding == -1 ? e : new mp(format.sampleRate, format.channelCount, format.encoding);
    }

    androidx.media3.common.audio.AudioProcessor.AudioFormat toMedia3() {
        return this == e ? androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET : new androidx.media3.common.audio.AudioProcessor.AudioFormat(a, b, c);
    }
}

package unnamed;

import android.media.MediaCodec;

/** Stand-in for Media3's SynchronousMediaCodecAdapter under its renamed name: a started MediaCodec driven synchronously. */
public final class MediaCodecDecoder implements CodecAdapter {
    public final MediaCodec codec;
    /** The adapter the configuration handed over (Media3's loudness controller slot); may be null. */
    public final MediaCodecDecoder previous;

    public MediaCodecDecoder(MediaCodec codec, MediaCodecDecoder previous) {
        this.codec = codec;
        this.previous = previous;
    }
}

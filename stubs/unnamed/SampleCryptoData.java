package unnamed;

import android.media.MediaCodec;

/** Stand-in for Media3's CryptoInfo as a secure input buffer carries it: the platform crypto info. */
public final class SampleCryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}

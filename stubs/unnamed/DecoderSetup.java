package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's merged decoder-setup class; kind 1 (the only one written) is the default setup: entries are
 * the names of the device's decoders, as MediaCodecList gives them.
 */
public final class DecoderSetup {
    public final List entries = new ArrayList();
    public final byte kind;

    public DecoderSetup(byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("DecoderSetup kind " + kind);
        }
        this.kind = kind;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                entries.add(info.getName());
            }
        }
    }
}

package unnamed;

import androidx.media3.common.C;

/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder under its renamed name: b sets the start, a the end, in us. */
public final class rv1 {
    public long startPositionUs;
    public long endPositionUs = C.TIME_END_OF_SOURCE;

    public rv1 b(long startPositionUs) {
        this.startPositionUs = startPositionUs;
        return this;
    }

    public rv1 a(long endPositionUs) {
        this.endPositionUs = endPositionUs;
        return this;
    }
}

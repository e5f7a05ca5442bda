package unnamed;

import java.util.Comparator;

/** Orders keyframes by time, earliest first; kind is the constructor form its callers use. */
public final class KeyframeTimeComparator implements Comparator<Keyframe> {
    public final byte kind;

    public KeyframeTimeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Keyframe a, Keyframe b) {
        return Long.compare(a.timeUs, b.timeUs);
    }
}

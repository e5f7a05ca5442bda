package unnamed;

import java.util.Comparator;

/** Comparators of the editor's items; kind 18: overlays (ClipState) by start time, so later overlays draw on top. */
public final class OverlayOrder implements Comparator<Object> {
    public final byte kind;

    public OverlayOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 18) {
            return Long.compare(((ClipState) a).start, ((ClipState) b).start);
        }
        throw new UnsupportedOperationException("OverlayOrder kind " + kind + " is not written yet");
    }
}

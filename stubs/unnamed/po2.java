package unnamed;

import java.util.Set;

/**
 * Stand-in for Media3 transformer's EditedMediaItemSequence.Builder (not on the class path) under
 * its renamed name: the track types the sequence carries, its items (b: edited media items and gaps)
 * and l, which adds a gap of the given length.
 */
public final class po2 {
    /** The C.TRACK_TYPE_* values the sequence carries. */
    public final Set<?> trackTypes;
    /** The items in order: si1 edited media items and Gap entries. */
    public final Object b = new zl2();

    public po2(Set<?> trackTypes) {
        this.trackTypes = trackTypes;
    }

    /** addGap: a stretch of durationUs with no media. */
    public po2 l(long durationUs) {
        ((zl2) b).b(new Gap(durationUs));
        return this;
    }

    /** A gap in the sequence: durationUs of silence or blank frames. */
    public static final class Gap {
        public final long durationUs;

        public Gap(long durationUs) {
            this.durationUs = durationUs;
        }
    }
}

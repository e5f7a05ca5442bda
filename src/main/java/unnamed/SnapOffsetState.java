package unnamed;

/**
 * The offset in px of the audio track being moved, from where its drag started: apply moves it so
 * that the track doesn't start before the timeline's start, resolve gives its start in ms.
 */
public final class SnapOffsetState {
    public final Offset offset = new Offset();
    public final float pxPerMs;

    public SnapOffsetState(float pxPerMs) {
        this.pxPerMs = pxPerMs;
    }

    public void apply(float delta, Range2 span) {
        offset.value = Math.max(-span.position, offset.value + delta);
    }

    public long resolve(Range2 span) {
        return Math.max(0L, (long) ((span.position + offset.value) / pxPerMs));
    }

    /** The offset's holder. */
    public static final class Offset {
        public float value;

        public float floatValue() {
            return value;
        }
    }
}

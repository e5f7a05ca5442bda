package unnamed;

/** The snap shown while an audio clip is moved: the target it snapped to. */
public final class SnapHint {
    public final Target target;

    public SnapHint(Target target) {
        this.target = target;
    }

    /** A snap target: what kind of position it is and where it lies on the timeline. */
    public static final class Target {
        public final ClipHintKind kind;
        public final long positionMs;

        public Target(ClipHintKind kind, long positionMs) {
            this.kind = kind;
            this.positionMs = positionMs;
        }
    }
}

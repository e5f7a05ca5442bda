package unnamed;

/** Stand-in for CameraX's FallbackStrategy: the quality to fall back near, by rule (1 higher or else lower, 3 lower or else higher). */
public final class FallbackStrategy {
    public final Quality fallbackQuality;
    public final int rule;

    public FallbackStrategy(Quality fallbackQuality, int rule) {
        this.fallbackQuality = fallbackQuality;
        this.rule = rule;
    }
}

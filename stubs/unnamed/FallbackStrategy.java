package unnamed;

/**
 * Stand-in for CameraX's FallbackStrategy: which quality to take near a fallback quality when none asked for
 * is there (rule 1 higher or else lower, 3 lower or else higher).
 */
public final class FallbackStrategy {
    public final Quality fallbackQuality;
    public final int rule;

    public FallbackStrategy(Quality fallbackQuality, int rule) {
        this.fallbackQuality = fallbackQuality;
        this.rule = rule;
    }
}

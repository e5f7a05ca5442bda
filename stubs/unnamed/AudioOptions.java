package unnamed;

/** Stand-in for CameraX's AspectRatioStrategy: the preferred aspect ratio and the rule for falling back from it. */
public final class AudioOptions {
    /** 4:3 preferred, falling back automatically (CameraX's RATIO_4_3_FALLBACK_AUTO_STRATEGY). */
    public static final AudioOptions DEFAULT = new AudioOptions(0, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AudioOptions(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}

package unnamed;

/** The audio toolbar's open panel, if any: position, volume, fade or trim of the target. */
public enum AudioToolPanel {
    NONE,
    POSITION,
    VOLUME,
    FADE,
    TRIM
}

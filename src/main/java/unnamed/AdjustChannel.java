package unnamed;

/** The colour channels a ChannelAdjustment sets, in the order of VideoColorSettings' fields. */
public enum AdjustChannel {
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    TEMPERATURE,
    TINT,
    HIGHLIGHTS,
    SHADOWS
}

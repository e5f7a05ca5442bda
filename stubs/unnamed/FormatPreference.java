package unnamed;

/** Stand-in for Glide's DecodeFormat: the bitmap format a decode prefers. */
public enum FormatPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /** The format used when none is set. */
    public static final FormatPreference DEFAULT = PREFER_ARGB_8888;
}

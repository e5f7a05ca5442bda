/*
 * An immutable encoding option made of a numeric code, a level, a label and a MIME type, plus two
 * shared EncodingSetting constants built from different byte codes.
 */
package unnamed;

public final class EncodingProfile {
    public final int code;
    public final int level;
    public final String label;
    public final String mime;

    public static final EncodingSetting DEFAULT_PROFILE;
    public static final EncodingSetting ALT_PROFILE;
    static {
        DEFAULT_PROFILE = new EncodingSetting((byte) 25);
        ALT_PROFILE = new EncodingSetting((byte) 26);
    }

    /**
     * The label parameter comes before the level parameter, unlike the field order.
     */
    public EncodingProfile(int code, String label, int level, String mime) {
        this.code = code;
        this.level = level;
        this.label = label;
        this.mime = mime;
    }
}

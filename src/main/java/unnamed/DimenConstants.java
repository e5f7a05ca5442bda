package unnamed;

/** Sizes and colors of the text-layer editor: the text field's cursor and the style preview buttons. */
public final class DimenConstants {
    /** The text field's cursor color (packed as Compose packs colors): white, as the editor's text. */
    public static final long cursorColor = Colors.textColor;
    /** A style preview button's size and padding, in dp. */
    public static final float previewSize = 56.0f;
    public static final float previewPadding = 4.0f;

    private DimenConstants() {
    }
}

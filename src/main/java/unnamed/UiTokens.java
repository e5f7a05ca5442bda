package unnamed;

/** The editor panels' theme values under the name the panels read them by: colours (packed Compose colours) and sizes in dp, from Colors. */
public final class UiTokens {
    /** The panel background. */
    public static final long surfaceColor = Colors.PANEL_BACKGROUND;
    /** The accent (brand) colour. */
    public static final long accentColor = Colors.accentColor;
    /** Body text. */
    public static final long textColor = Colors.LABEL_COLOR;
    /** Warnings: the danger colour. */
    public static final long warningColor = Colors.danger;
    /** A secondary button's container: the camera surface grey. */
    public static final long secondaryColor = 0xFF2B2B2EL << 32;
    /** Panel corners, padding and the gap between panel items. */
    public static final float cornerRadius = Colors.cornerSize;
    public static final float panelPadding = 16.0f;
    public static final float spacing = 12.0f;

    /** The export settings panel: secondary text (labels and hints), the gap between items and between sections, and a chip's least width. */
    public static final long DEFAULT_COLOR = Colors.LABEL_COLOR;
    public static final float DEFAULT_SPACING = 8.0f;
    public static final float SECTION_SPACING = 16.0f;
    public static final float CHIP_MIN_WIDTH = 56.0f;

    private UiTokens() {
    }

    /** The music panel and timeline ruler's values (dp unless said): outer and inner gaps, secondary text colour. */
    public static final float spacingMedium = Colors.horizontalPadding;
    public static final float spacingSmall = Colors.HINT_SPACING;
    public static final long secondaryText = Colors.LABEL_COLOR;
    /** The panel's header and search bar heights. */
    public static final float headerHeight = Colors.HEADER_HEIGHT;
    public static final float searchBarHeight = 56.0f;
    /** The ruler: its height, the least gap between ticks and between labels, a label's width and font size (10 sp, packed). */
    public static final float rulerHeight = 24.0f;
    public static final float minTickSpacing = 8.0f;
    public static final float labelSpacing = 64.0f;
    public static final float labelWidth = Colors.labelWidth;
    public static final long labelFontSize = (1L << 32) | (Float.floatToRawIntBits(10.0f) & 0xFFFFFFFFL);
}

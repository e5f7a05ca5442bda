package unnamed;

/**
 * The editor's design tokens: colors as Compose packs them (ARGB in the upper 32 bits, sRGB) and
 * sizes in dp. The colors follow res/values/colors.xml (brand, danger, border, text).
 */
public final class Colors {
    /** Black, as Compose packs it. */
    public static final long BLACK = 0xFF000000L << 32;
    /** Brand blue, as camera_brand. */
    public static final long accent = 0xFF2F80EDL << 32;
    /** Brand blue, as camera_brand. */
    public static final long accentColor = 0xFF2F80EDL << 32;
    /** Red for destructive actions, as camera_danger. */
    public static final long danger = 0xFFE5383BL << 32;
    /** Border gray, as camera_border. */
    public static final long outlineColor = 0xFF5A5A60L << 32;
    /** Primary text, as camera_text_primary. */
    public static final long textColor = 0xFFFFFFFFL << 32;
    /** Icon on a handle: white. */
    public static final long handleIcon = 0xFFFFFFFFL << 32;
    /** Crop grid lines: half-transparent white. */
    public static final long gridColor = 0x80FFFFFFL << 32;
    /** Dim outside the crop frame: 60% black. */
    public static final long scrimColor = 0x99000000L << 32;
    /** Item label background: 60% black. */
    public static final long labelBackground = 0x99000000L << 32;
    /** Hint bubble background: 80% black. */
    public static final long HINT_BACKGROUND = 0xCC000000L << 32;
    /** Hint text, as camera_text_primary. */
    public static final long HINT_TEXT = 0xFFFFFFFFL << 32;
    /** Player area background, as camera_canvas. */
    public static final long PLAYER_BACKGROUND = 0xFF000000L << 32;

    /** Text panel background: near-black. */
    public static final long PANEL_BACKGROUND = 0xFF1C1C1EL << 32;
    /** Caption under toolbar icons: light gray. */
    public static final long LABEL_COLOR = 0xFFB0B0B5L << 32;
    /** Title of the text bar: white. */
    public static final long TITLE_COLOR = 0xFFFFFFFFL << 32;

    /** Thin line width (dp). */
    public static final float thinStroke = 1.0f;
    /** Thick line width (dp). */
    public static final float thickStroke = 3.0f;
    /** Plain line width (dp). */
    public static final float strokeWidth = 2.0f;
    /** Selection outline width (dp). */
    public static final float selectionStroke = 2.0f;
    /** Item border width (dp). */
    public static final float borderWidth = 2.0f;
    /** Crop corner handle length (dp). */
    public static final float cornerSize = 16.0f;
    /** Handle circle radius (dp). */
    public static final float handleRadius = 8.0f;
    /** Icon size inside a handle (dp). */
    public static final float handleIconSize = 12.0f;
    /** Corner radius of items (dp). */
    public static final float cornerRadius = 8.0f;
    /** Thumbnail item size (dp). */
    public static final float itemSize = 72.0f;
    /** Thumbnail item padding (dp). */
    public static final float itemPadding = 4.0f;
    /** Fading edge width (dp). */
    public static final float fadeEdgeSize = 24.0f;
    /** Control row height (dp). */
    public static final float rowHeight = 48.0f;
    /** Timeline track height (dp). */
    public static final float trackHeight = 40.0f;
    /** Value label width (dp). */
    public static final float labelWidth = 48.0f;
    /** Side padding of rows (dp). */
    public static final float horizontalPadding = 16.0f;
    /** Hint bubble inner padding (dp). */
    public static final float HINT_PADDING = 12.0f;
    /** Hint bubble spacing (dp). */
    public static final float HINT_SPACING = 8.0f;
    /** Hint bubble distance from the top (dp). */
    public static final float HINT_TOP_INSET = 16.0f;

    /** Minimum height of a color swatch chip (dp). */
    public static final float TOGGLE_ITEM_HEIGHT = 48.0f;
    /** Width of a text toolbar button (dp). */
    public static final float ICON_BUTTON_WIDTH = 56.0f;
    /** Side padding of the text panel's rows (dp), as horizontalPadding. */
    public static final float HORIZONTAL_PADDING = 16.0f;
    /** Height of the text toolbar (dp). */
    public static final float TOOLBAR_HEIGHT = 72.0f;
    /** Height of the text bar (dp). */
    public static final float HEADER_HEIGHT = 56.0f;

    /** Size of a small icon button (dp). */
    public static final float controlSize = 48.0f;
    /** Space between the clip action row's items, and between an item's icon and label (dp), as EditorColors.smallSpacing. */
    public static final float smallSpacing = 4.0f;
    /** Width of one item of the clip action row (dp), as EditorColors.toolItemWidth. */
    public static final float toolItemWidth = 56.0f;
    /** Size of an item's icon in the clip action row (dp), as EditorColors.toolIconSize. */
    public static final float toolIconSize = 24.0f;
    /** Text and icon colour of a disabled action: white at 38% alpha. */
    public static final long disabledColor = 0x61FFFFFFL << 32;
    /** Width of a divider line (dp). */
    public static final float dividerThickness = 1.0f;
    /** Width of the grab zone around each end of a timeline item bar (dp); half of it lies outside the bar. */
    public static final float EDGE_WIDTH = 24.0f;

    /** No colour of its own (Compose's Color.Unspecified): an icon tinted with it keeps its own colours. */
    public static final long DEFAULT = ColorValues.unspecified;

    private Colors() {
    }
}

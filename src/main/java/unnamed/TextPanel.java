package unnamed;

/**
 * The panel the video editor's text panel shows. ROOT and TIME are top-level; the others show their
 * options above the toolbar, by ordinal: 2 the style picker, 3 text colors, 4 background colors, 5
 * and 6 the size and rotation sliders, any other the font options.
 */
public enum TextPanel {
    ROOT,
    FONT,
    STYLE,
    TEXT_COLOR,
    BACKGROUND,
    SIZE,
    ROTATION,
    TIME
}

package unnamed;

/** A tool of the video editor's bottom tool row; picking one opens its panel (ROTATE acts at once). */
public enum ToolType {
    OVERLAY,
    ASPECT,
    ROTATE,
    FILTER,
    AUDIO,
    TEXT,
    STICKER
}

package unnamed;

/** Stand-in for Compose foundation's LegacyTextFieldState under its renamed name: the field's latest text layout and its coordinates. */
public class TextLayoutHolder {
    public LayoutResultHolder layoutResult;
    public NodeCoordinates coordinates;

    /** The latest layout, or null before the first one. */
    public LayoutResultHolder layoutResult() {
        return layoutResult;
    }

    /** The coordinates of the text's node, or null when it isn't placed. */
    public NodeCoordinates coordinates() {
        return coordinates;
    }
}

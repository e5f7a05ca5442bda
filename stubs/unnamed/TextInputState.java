package unnamed;

/** Stand-in for Compose foundation's LegacyTextFieldState: whether the field has focus, its current value and its layout. */
public final class TextInputState {
    public boolean focused;
    public TextInputValue value = new TextInputValue(new AnnotatedText(""), 0L);
    public LayoutHolder layoutHolder;

    public boolean hasFocus() {
        return focused;
    }

    public TextInputValue currentValue() {
        return value;
    }

    /** The field's text layout, or null before the field was laid out. */
    public Object layoutResult() {
        return layoutHolder != null ? layoutHolder.layout() : null;
    }
}

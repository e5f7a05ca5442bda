package unnamed;

/**
 * Stand-in for Compose foundation's LegacyTextFieldState: a text field's focus, handle state,
 * layout, value (a FieldValue in valueState), shown text (an AnnotatedText in textHolder) and
 * value-change callback.
 */
public final class TextFieldController {
    public boolean focused;
    public Focusable focusTarget;
    public TextLayoutInfo layoutInfo;
    public ValueCallback onValueChange;
    public final ValueHolder valueState = new ValueHolder();
    public final ValueHolder textHolder = new ValueHolder();
    public final ValueHolder handleState = new ValueHolder(HandleMode.None);

    public boolean isFocused() {
        return focused;
    }

    public HandleMode getHandleState() {
        return (HandleMode) handleState.getValue();
    }

    public TextLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }
}

package unnamed;

/** Stand-in for a renamed library state that holds the completer of a pending request. */
public class ModifierState {
    public volatile Completer completer;

    /**
     * As Compose foundation's TextFieldSelectionManager (the editor's cursor handles): the field's value,
     * its layout state and where value changes go.
     */
    public TextFieldValue value;
    public TextLayoutHolder layoutHolder;
    public ActionHandler onValueChange;

    /** The field's current value (text and selection). */
    public TextFieldValue currentValue() {
        return value;
    }

    /** Where the start (isStart) or end handle of the selection is: x high, the bottom of its line low, as float bits. */
    public long handlePosition(boolean isStart) {
        long selection = value.selection;
        int offset = (int) (isStart ? selection >> 32 : selection & 0xFFFFFFFFL);
        LayoutResultHolder result = layoutHolder != null ? layoutHolder.layoutResult() : null;
        if (result == null || result.data == null) {
            throw new IllegalStateException("no text layout for the selection handle");
        }
        return result.data.lines.cursorBottom(offset);
    }
}

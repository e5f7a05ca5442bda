package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: a text field's text and its selection, packed as a
 * TextRange (start in the upper 32 bits, end in the lower).
 */
public final class TextFieldValue {
    public final EditableText text;
    public final long selection;

    public TextFieldValue(EditableText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** TextFieldValue(text, selection) with the composition at its default (defaults bit 2). */
    public TextFieldValue(int defaults, long selection, String text) {
        this(new EditableText(text), selection);
    }
}

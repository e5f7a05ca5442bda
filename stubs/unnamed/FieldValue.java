package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: a text field's text and its selection, a TextRange packed
 * as start (high 32 bits) and end (low 32 bits).
 */
public final class FieldValue {
    public final AnnotatedText text;
    public final long selection;

    public FieldValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** Kotlin's copy with defaults: mask bit 1 keeps value's text, bit 2 its selection. */
    public static FieldValue copy(FieldValue value, AnnotatedText text, long selection, int mask) {
        return new FieldValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValue && ((FieldValue) other).text.equals(text) && ((FieldValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }
}

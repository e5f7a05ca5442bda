package unnamed;

/** Stand-in for Compose's TextFieldValue: the text and its selection (a packed text range). */
public final class EditableTextValue {
    public final AnnotatedText text;
    public final long selection;

    public EditableTextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy; mask bit 1 keeps the text, bit 2 the selection (4 is the composition, not kept here). */
    public static EditableTextValue copy(EditableTextValue value, AnnotatedText text, long selection, int mask) {
        return new EditableTextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}

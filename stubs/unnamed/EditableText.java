package unnamed;

/** Stand-in for Compose's AnnotatedString (the text of a text field), its plain characters only. */
public final class EditableText {
    public final String chars;

    public EditableText(String chars) {
        this.chars = chars;
    }

    public EditableText subSequence(int start, int end) {
        return new EditableText(chars.substring(start, end));
    }

    @Override
    public String toString() {
        return chars;
    }
}

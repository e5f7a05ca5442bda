package unnamed;

/** Stand-in for Compose text's TextFieldValue: the text (an AnnotatedText) and the selection (packed TextRange). */
public final class TextInputValue {
    public final AnnotatedText annotatedText;
    public final long selection;

    public TextInputValue(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }

    /** TextFieldValue.annotatedString under the name Kotlin callers read (annotated). */
    public AnnotatedText getAnnotated() {
        return annotatedText;
    }
}

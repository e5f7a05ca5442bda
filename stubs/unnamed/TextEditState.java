package unnamed;

/** Stand-in for Compose text field's edit state of a key command: the text and selection being edited, from value. */
public final class TextEditState {
    public final EditableTextValue value;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final PreferredColumn preferredColumn;
    public AnnotatedText text;
    public long selection;

    public TextEditState(EditableTextValue value, Object offsetMapping, Object layoutResult, PreferredColumn preferredColumn) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.preferredColumn = preferredColumn;
        this.text = value.text;
        this.selection = value.selection;
    }
}

package unnamed;

/** Stand-in for Material3's TextFieldColors: the label, placeholder and suffix colours (packed) a text field reads by state. */
public class FieldColors {
    /**
     * Material3's TextFieldColors also has an error colour for label, placeholder and suffix; this
     * stub has no error state.
     */
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;

    public FieldColors(long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long focusedPlaceholderColor,
            long unfocusedPlaceholderColor, long disabledPlaceholderColor, long focusedSuffixColor, long unfocusedSuffixColor,
            long disabledSuffixColor) {
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
    }
}

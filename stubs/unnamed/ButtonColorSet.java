package unnamed;

/** Stand-in for Compose Material3's ButtonColors, as a text button uses them: its content color (packed). */
public final class ButtonColorSet {
    public final long contentColor;

    public ButtonColorSet(long contentColor) {
        this.contentColor = contentColor;
    }
}

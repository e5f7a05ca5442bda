package unnamed;

/** Stand-in for Compose Material3's ButtonColors, as a text button uses them: its content color (packed). */
public final class ButtonColorSet {
    public final long contentColor;
    /** The container and disabled colours; a text button's container is transparent (0) and it keeps its content colour when disabled. */
    public final long containerColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSet(long contentColor) {
        this(0L, contentColor, 0L, contentColor);
    }

    /** ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** ButtonColors.copy: each colour given (not ColorValue.UNSPECIFIED) replaces this one's. */
    public ButtonColorSet withColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColorSet(
                containerColor != ColorValue.UNSPECIFIED ? containerColor : this.containerColor,
                contentColor != ColorValue.UNSPECIFIED ? contentColor : this.contentColor,
                disabledContainerColor != ColorValue.UNSPECIFIED ? disabledContainerColor : this.disabledContainerColor,
                disabledContentColor != ColorValue.UNSPECIFIED ? disabledContentColor : this.disabledContentColor);
    }
}

package unnamed;

/** Stand-in for a renamed Compose text state: the font scale text is laid out with, and whether it must be laid out again. */
public final class TextScaleState {
    public float textScale = 1.0f;
    public boolean invalid;
    public boolean remeasure;

    /** Marks the layout as out of date; remeasure also asks for a new measure. */
    public void invalidate(boolean remeasure) {
        this.invalid = true;
        this.remeasure |= remeasure;
    }
}

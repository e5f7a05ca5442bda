package unnamed;

/** The scale mode that puts the preview back to its unscaled fit. */
public final class ScaleReset {
    public static final ScaleReset INSTANCE = new ScaleReset();
}

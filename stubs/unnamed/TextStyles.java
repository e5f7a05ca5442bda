package unnamed;

/** Stand-in for the clip list's label shape: a RoundedCornerShape of 4 dp behind the index label. */
public final class TextStyles {
    public static final CornerShape labelShape = ShapeFactory.rounded(4.0f);

    private TextStyles() {
    }
}

package unnamed;

/** Stand-in for Compose foundation's LegacyTextFieldState as the cursor reads it: the latest layout, or null. */
public final class BrushHolder {
    public LayoutSnapshot layoutResult;

    public LayoutSnapshot getLayoutResult() {
        return layoutResult;
    }
}

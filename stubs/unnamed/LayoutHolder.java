package unnamed;

/** Stand-in for Compose foundation's TextLayoutResultProxy holder: the text layout, or null before one exists. */
public final class LayoutHolder {
    public Object layoutResult;

    public Object layout() {
        return layoutResult;
    }
}

package unnamed;

/** Stand-in for a value Compose foundation-layout hands out over a view's WindowInsetsHolder (here ViewHelper). */
public final class ViewHelperHolder {
    public final ViewHelper helper;

    public ViewHelperHolder(ViewHelper helper) {
        this.helper = helper;
    }
}

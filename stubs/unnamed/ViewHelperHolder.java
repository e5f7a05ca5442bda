package unnamed;

/** Stand-in for a value Compose foundation-layout hands out over a view's WindowInsetsHolder (here ViewHelper). */
public final class ViewHelperHolder {
    public final ViewHelper helper;
    /** The helper, as the insets' state is read from it (state.visible: whether the soft keyboard shows). */
    public final ViewHelper state;

    public ViewHelperHolder(ViewHelper helper) {
        this.helper = helper;
        this.state = helper;
    }
}

package unnamed;

/** Stand-in for the renamed placement block of a HorizontalScrollLayoutModifier: brings the scroller up to the sizes, then places the child scrolled. */
public final class z6 implements ActionHandler {
    public final HorizontalScrollLayoutModifier modifier;
    public final n93 scope;
    public final b44 layout;
    public final int width;

    public z6(HorizontalScrollLayoutModifier modifier, n93 scope, b44 layout, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.layout = layout;
        this.width = width;
    }

    @Override
    public Object invoke(Object placementScope) {
        zp5 scroller = modifier.scrollerPosition;
        scroller.update(width, layout.a);
        layout.place(-Math.round(scroller.offset), 0);
        return kotlin.Unit.INSTANCE;
    }
}

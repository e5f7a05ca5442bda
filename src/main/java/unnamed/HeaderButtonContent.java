package unnamed;

/** The header's text button content: a node that shows whether the header is selected and enabled. */
public final class HeaderButtonContent implements ComposableContent {
    public final boolean selected;
    public final boolean enabled;

    public HeaderButtonContent(boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).nodes.add(new ModifierChain.Element("headerButton", selected, enabled));
        return kotlin.Unit.INSTANCE;
    }
}

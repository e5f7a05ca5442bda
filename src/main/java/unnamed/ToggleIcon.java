package unnamed;

/** The header's toggle button content (kind 2): an icon node that shows whether the header is selected. */
public final class ToggleIcon implements ComposableContent {
    public final byte kind;
    public final boolean selected;

    public ToggleIcon(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).nodes.add(new ModifierChain.Element("toggleIcon", selected));
        return kotlin.Unit.INSTANCE;
    }
}

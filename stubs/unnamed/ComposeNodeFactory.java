package unnamed;

/** Stand-in for Compose UI's layout-node setters (ComposeUiNode) and the box's default alignment. */
public final class ComposeNodeFactory {
    public static final BoxAlignment defaultAlignment = new BoxAlignment(-1.0f, -1.0f);

    /**
     * Each setter only stores the field, whereas Compose UI's LayoutNode setters also ask for the
     * node to be measured again.
     */
    public static final NodeUpdater setMeasurePolicy = (node, value) -> ((ComposeNodeState) node).measurePolicy = value;
    public static final NodeUpdater setLocalMap = (node, value) -> ((ComposeNodeState) node).localMap = (CompositionLocalMap) value;
    public static final NodeUpdater setKeyHash = (node, value) -> ((ComposeNodeState) node).compositeKeyHash = (Integer) value;
    public static final NodeUpdater setModifier = (node, value) -> ((ComposeNodeState) node).modifier = (ModifierChain) value;

    private ComposeNodeFactory() {}
}

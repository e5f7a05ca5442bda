package unnamed;

/** Stand-in for Compose foundation's RowScope.weight(1f): the child takes an equal share of the row's free width. */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static ModifierChain weighted() {
        return LayoutScope.INSTANCE.then(new ModifierChain.Element("weight", 1.0f, true));
    }
}

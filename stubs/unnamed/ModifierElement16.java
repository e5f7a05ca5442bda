package unnamed;

/**
 * Stand-in for kind 16 of a renamed merged modifier element (the first-commit ModifierElement is
 * another class): an element made from a value getter, a shape and an alignment, which it holds.
 */
public final class ModifierElement16 implements ModifierChain {
    public final PropertyGetter value;
    public final ClickHandler shape;
    public final BoxAlignment alignment;

    public ModifierElement16(PropertyGetter value, ClickHandler shape, BoxAlignment alignment) {
        this.value = value;
        this.shape = shape;
        this.alignment = alignment;
    }
}

package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (RowScope.weight): the share of the row's free space, and whether it fills it. */
public final class WeightModifier implements ModifierChain {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}

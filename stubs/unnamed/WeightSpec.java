package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (RowScope.weight): the weight and whether the child fills it. */
public class WeightSpec implements ModifierChain {
    public final float weight;
    public final boolean fill;

    public WeightSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}

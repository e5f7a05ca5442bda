package unnamed;

/** Stand-in for Compose foundation's LayoutWeightElement (RowScope.weight) under the name MediaUtils' slider row uses; see WeightSpec. */
public final class SliderConfig extends WeightSpec {
    public SliderConfig(float weight, boolean fill) {
        super(weight, fill);
    }
}

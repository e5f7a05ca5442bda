package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy: children placed start to end. */
public final class RowLayout implements RowPolicy, RowMeasurePolicy {
    public final Object horizontalArrangement;
    public final BoxAlignment verticalAlignment;

    private RowLayout(Object horizontalArrangement, BoxAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    public static RowLayout measurePolicy(Object horizontalArrangement, BoxAlignment verticalAlignment, Composer composer, int changed) {
        return new RowLayout(horizontalArrangement, verticalAlignment);
    }

    /** As the BoxAlignment form, for an Alignment.Vertical (each is a BoxAlignment here). */
    public static RowLayout measurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return new RowLayout(horizontalArrangement, (BoxAlignment) verticalAlignment);
    }
}

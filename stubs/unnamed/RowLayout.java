package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy: children placed start to end. */
public final class RowLayout {
    public final Object horizontalArrangement;
    public final BoxAlignment verticalAlignment;

    private RowLayout(Object horizontalArrangement, BoxAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    public static RowLayout measurePolicy(Object horizontalArrangement, BoxAlignment verticalAlignment, Composer composer, int changed) {
        return new RowLayout(horizontalArrangement, verticalAlignment);
    }
}

package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy(arrangement, alignment, composer, changed) under the name the music panel uses (RowLayout does the work). */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, (BoxAlignment) verticalAlignment, composer, changed);
    }
}

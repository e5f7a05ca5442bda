package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy(arrangement, alignment, composer, changed) under the name the music panel uses (ColumnLayout does the work). */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, BoxAlignment horizontalAlignment, Composer composer,
            int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

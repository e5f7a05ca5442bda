package unnamed;

/** Stand-in for Compose foundation's columnMeasurePolicy: children stacked top to bottom. */
public final class ColumnLayout implements ColumnPolicy, ColumnMeasurePolicy {
    public final Object verticalArrangement;
    public final BoxAlignment horizontalAlignment;

    private ColumnLayout(Object verticalArrangement, BoxAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    public static ColumnLayout measurePolicy(Object verticalArrangement, BoxAlignment horizontalAlignment, Composer composer, int changed) {
        // Holds the two values only; nothing is remembered or measured.
        return new ColumnLayout(verticalArrangement, horizontalAlignment);
    }
}

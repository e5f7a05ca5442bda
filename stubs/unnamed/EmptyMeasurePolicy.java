package unnamed;

/** Stand-in for Compose UI's EmptyMeasurePolicy: a layout with no children measured, at its minimum size. */
public final class EmptyMeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }
}

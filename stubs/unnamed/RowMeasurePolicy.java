package unnamed;

/** Stand-in for Compose foundation's Row MeasurePolicy as a type (RowMeasure is the one Rows gives). */
public interface RowMeasurePolicy extends MeasurePolicy {
}

package unnamed;

/** Stand-in for Compose foundation's Column MeasurePolicy as a type (ColumnMeasure is the one Columns gives). */
public interface ColumnMeasurePolicy extends MeasurePolicy {
}

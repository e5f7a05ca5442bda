package unnamed;

/** Stand-in for Compose foundation's column MeasurePolicy under its renamed name, as a type ColumnLayout implements. */
public interface ColumnPolicy {
}

package unnamed;

/** Stand-in for Compose foundation's row MeasurePolicy under its renamed name, as a type RowLayout implements. */
public interface RowPolicy {
}

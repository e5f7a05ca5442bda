package unnamed;

/** Stand-in for Compose UI's MeasurePolicy as the row layouts name it (RowMeasure is one). */
public interface MeasurePolicy {
}

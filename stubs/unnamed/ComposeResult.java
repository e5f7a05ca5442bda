package unnamed;

/** Stand-in for Compose UI's MeasurePolicy under its renamed name: how a layout node measures its children (ColumnMeasure is one). */
public interface ComposeResult {
}

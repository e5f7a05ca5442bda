package unnamed;

/** Stand-in for Compose foundation's Row measure policy type under its renamed name (RowMeasure is one). */
public interface RowComposeResult extends ComposeResult {
}

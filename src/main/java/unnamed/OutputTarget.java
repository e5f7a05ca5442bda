package unnamed;

/** Where an OutputPaths writes its entries. */
public interface OutputTarget {
}

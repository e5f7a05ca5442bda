package unnamed;

/** One operation of a text edit transaction (insert, style change, delete, …). */
public interface EditOp extends TextStyleChange {
}

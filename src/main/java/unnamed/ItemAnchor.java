package unnamed;

/** An anchor a list item is tied to (ListItem2.primary and secondary); callers name only the type. */
public interface ItemAnchor {
}

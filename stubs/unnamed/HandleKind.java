package unnamed;

/** Stand-in for Compose foundation's text selection Handle kinds. */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}

package unnamed;

/** Stand-in for Compose foundation's selection-handle semantics key (SelectionHandleInfoKey). */
public final class HandleKeys {
    public static final PropertyKey handleInfo = new PropertyKey("SelectionHandleInfo");

    private HandleKeys() {
    }
}

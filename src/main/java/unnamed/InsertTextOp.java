package unnamed;

/** Text edit op: insert a new text layer at the current position. */
public final class InsertTextOp implements EditOp {
    public static final InsertTextOp INSTANCE = new InsertTextOp();

    private InsertTextOp() {
    }
}

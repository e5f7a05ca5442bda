package unnamed;

/** Text edit op: clear the text of the selected text layer (the placeholder's becomes empty). */
public final class ClearTextOp implements EditOp {
    public static final ClearTextOp INSTANCE = new ClearTextOp();

    private ClearTextOp() {
    }
}

package unnamed;

/** Text edit op: deselect the draft's overlay while no input is open. */
public final class ResetDraftOp implements EditOp {
    public static final ResetDraftOp INSTANCE = new ResetDraftOp();

    private ResetDraftOp() {
    }
}

package unnamed;

/** Text edit op: duplicate the selected text layer, slightly offset. */
public final class DuplicateLayerOp implements EditOp {
    public static final DuplicateLayerOp INSTANCE = new DuplicateLayerOp();

    private DuplicateLayerOp() {
    }
}

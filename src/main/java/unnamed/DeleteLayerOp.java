package unnamed;

/** Text edit op: delete the selected text layer. */
public final class DeleteLayerOp implements EditOp {
    public static final DeleteLayerOp INSTANCE = new DeleteLayerOp();

    private DeleteLayerOp() {
    }
}

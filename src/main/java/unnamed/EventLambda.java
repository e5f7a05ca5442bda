package unnamed;

/**
 * The text editor's merged actions that send a fixed edit op to onEvent: kind 13 deselects the layer
 * (top-level back), 14 inserts a new text layer, 15 duplicates the selected one, 16 ends the slider
 * gesture, 17 closes the session and reverts it.
 */
public final class EventLambda implements Action {
    public final ActionHandler onEvent;
    public final byte kind;

    public EventLambda(ActionHandler onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditOp op;
        switch (kind) {
            case 13:
                op = ResetDraftOp.INSTANCE;
                break;
            case 14:
                op = InsertTextOp.INSTANCE;
                break;
            case 15:
                op = DuplicateLayerOp.INSTANCE;
                break;
            case 16:
                op = new MoveInputOp(false, false);
                break;
            default:
                op = new SetActiveOp(false);
                break;
        }
        onEvent.invoke(op);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The video editor view model's small suppliers merged into one class: kind picks what get()
 * reads from the view model (its current state, its document, the live playback position, or a
 * flag). Kinds that no caller constructs throw.
 */
public final class Predicate2 implements c62 {
    public final Object target;
    public final byte kind;

    public Predicate2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object get() {
        switch (kind) {
            // Whether the view model has been disposed: thumbnail results and autosaves stop then.
            case 0:
            case 1:
                return ((VideoEditorViewModel) target).disposed;
            // The current editor state.
            case 2: case 3: case 6: case 7: case 9: case 10: case 14: case 16: case 18: case 22: case 24: case 27:
                return ((VideoEditorViewModel) target).stateFlow.getValue();
            // The document of the current state (null before one is loaded).
            case 4: case 8: case 11: case 15: case 17: case 19: case 28:
                return ((VideoEditorState) ((VideoEditorViewModel) target).stateFlow.getValue()).document;
            // The live playback position of the preview player.
            case 5: case 12: case 20: case 21: case 23: case 25: case 29:
                return ((VideoEditorViewModel) target).mediaSource.currentPlayer().getCurrentPosition();
            // Whether playback should start once the pending preview is ready.
            case 13:
                return ((VideoEditorViewModel) target).pendingPlay;
            default:
                throw new IllegalStateException("Predicate2 kind " + kind + " is not written");
        }
    }

    @Override
    public final Object a() {
        return get();
    }
}

package unnamed;

/**
 * The video editor's small activity tasks merged into one class (VideoEditorContent builds them
 * with the activity and kinds 0, 1, 3 and 4): run does the kind's work. The kinds' bodies are not
 * written yet (their owner is VideoEditorContent's group).
 */
public final class EditTask implements Action {
    public final Object target;
    public final byte kind;

    public EditTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void run() {
        throw new UnsupportedOperationException("EditTask kind " + kind + " is not written");
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}

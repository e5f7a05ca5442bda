package unnamed;

/** The pending Flutter reply of a channel call that waits on a Task; fail answers it with the Task's error. */
public final class JumpDialogState {
    public final Object callback;

    public JumpDialogState(MethodResult callback) {
        this.callback = callback;
    }

    public void fail(Exception e) {
        ((MethodResult) callback).error(e.getClass().getSimpleName(), e.getMessage(), null);
    }
}

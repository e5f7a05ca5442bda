package unnamed;

/** A channel call waiting on a Play services Task: its state holds the Flutter reply the Task's outcome goes to. */
public final class PendingCall {
    public Object state;

    public PendingCall(JumpDialogState state) {
        this.state = state;
    }
}

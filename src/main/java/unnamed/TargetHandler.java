package unnamed;

/** A listener told when an item starts, stops or is cancelled; ActionRunnable delivers each call on the listener's executor. */
public interface TargetHandler {
    void onStart(ActionItem item);

    void onStop(ActionItem item);

    void onCancel(ActionItem item);
}

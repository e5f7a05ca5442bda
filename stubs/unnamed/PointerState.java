package unnamed;

/**
 * Stand-in for Compose's text drag observer (TextDragObserver), the observer that the text field's
 * two gesture collectors report to (TaskContinuation tag 2 hands it to CollectorTask).
 */
public interface PointerState {
    /** A drag selection starts at position (packed Offset) with the given SelectionAdjustment. */
    void start(long position, Object adjustment);

    /** The pointer moved by delta (packed Offset) since the last call. */
    void dragBy(long delta);

    /** The pointer went up: the drag ended normally. */
    void onStop();

    /** The gesture was cancelled. */
    void onCancel();
}

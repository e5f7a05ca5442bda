package unnamed;

/**
 * Stand-in for Compose's text drag observer (TextDragObserver), the observer that the text field's
 * two gesture collectors report to (TaskContinuation tag 2 hands it to CollectorTask).
 */
public interface PointerState {
}

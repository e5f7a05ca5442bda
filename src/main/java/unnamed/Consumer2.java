package unnamed;

/**
 * A player listener: every callback defaults to doing nothing, so listeners override only what
 * they need. handle is told of a media item transition (the item and the reason); the others of
 * the player state changes that EventDispatcher reports.
 */
public interface Consumer2 {
    default void handle(ConsumerTarget mediaItem, int reason) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onStateChanged(int state, boolean active) {
    }

    default void onStateUpdate(int state) {
    }

    default void onActiveChanged(int reason, boolean active) {
    }

    default void onLevelChanged(int level) {
    }

    default void onStatusChanged(boolean playing) {
    }

    default void onParametersChanged(Object parameters) {
    }

    default void onErrorChanged(Object error) {
    }

    default void onError(Object error) {
    }

    default void onSelectionChanged(SelectionValue tracks) {
    }
}

package unnamed;

/** Stand-in for Compose's pinnable container as the focusable nodes use it: start() pins the item, stop() releases it. */
public interface Cancellable {
    void start();

    void stop();
}

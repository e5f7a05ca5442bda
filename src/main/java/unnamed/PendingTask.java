package unnamed;

/** A task that is run once its input is ready, or cancelled before that. */
public interface PendingTask extends Runnable {
    void cancel();
}

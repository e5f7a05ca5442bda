package unnamed;

/**
 * Stand-in for camera-pipe's pruning processing queue (MultiStepCoroutine kind 13): the items
 * queued so far, the channel of further items, and the handler the queue is passed to for pruning.
 */
public final class PruningProcessor {
    public final PruningQueue queue = new PruningQueue();
    public final PruneSource pruneSource;
    public final ActionHandler actionHandler;

    public PruningProcessor(PruneSource pruneSource, ActionHandler actionHandler) {
        this.pruneSource = pruneSource;
        this.actionHandler = actionHandler;
    }
}

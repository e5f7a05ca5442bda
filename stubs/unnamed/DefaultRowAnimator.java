package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator internals (private in the library): the pending
 * removals, moves, changes and additions, the batches being run and the durations.
 */
public class DefaultRowAnimator extends RowAnimator {
    public long removeDuration = 120L;
    public long moveDuration = 250L;
    public long changeDuration = 250L;
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
}

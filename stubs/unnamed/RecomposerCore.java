package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;

/** Stand-in for Compose's Recomposer as its runner reads it: state, runner job, compositions and pending changes. */
public final class RecomposerCore {
    /** The recomposers now running, as an OrderedSet of their infos. */
    public static final AtomicStateFlow runningRecomposers = new AtomicStateFlow(OrderedSet.EMPTY);

    public final Object stateLock = new Object();
    public final AtomicStateFlow state = new AtomicStateFlow(RecomposerState.Inactive);
    /** This recomposer's entry in runningRecomposers. */
    public final Object info = new Object();
    public Throwable closeCause;
    public Job runnerJob;
    public final List<Object> compositions = new ArrayList<>();
    /** Values changed by applied snapshots since the runner last looked. */
    public final List<Object> snapshotInvalidations = new ArrayList<>();

    /** The compositions this recomposer knows (call under stateLock). */
    public List<Object> knownCompositions() {
        return new ArrayList<>(compositions);
    }

    /**
     * Moves state to what the runner, the close cause and pending work say (call under
     * stateLock); returns a continuation to resume for work, which this stand-in never has.
     */
    public Object deriveState() {
        RecomposerState next;
        if (state.getValue() == RecomposerState.ShutDown || state.getValue() == RecomposerState.ShuttingDown) {
            return null;
        } else if (runnerJob == null) {
            next = snapshotInvalidations.isEmpty() ? RecomposerState.Inactive : RecomposerState.InactivePendingWork;
        } else {
            next = snapshotInvalidations.isEmpty() ? RecomposerState.Idle : RecomposerState.PendingWork;
        }
        state.setValue(next);
        return null;
    }

    /** Records the values that an applied snapshot changed. */
    public void recordApplied(Set<?> changed) {
        synchronized (stateLock) {
            snapshotInvalidations.addAll(changed);
            deriveState();
        }
    }
}

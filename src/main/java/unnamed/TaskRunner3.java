package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs its loader's load in its scope, one job at a time (a new run cancels the one before), and
 * publishes the outcome as a RunnerState in state.
 */
public final class TaskRunner3 {
    public final CoroutineScope scope;
    public final AudioMediaLoader loader;
    public final MutableResult state = new MutableResult(new RunnerState());
    public Job job;

    public TaskRunner3(CoroutineScope scope, AudioMediaLoader loader) {
        this.scope = scope;
        this.loader = loader;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The video editor's music search: each search gets the next request id and replaces the running
 * search job; its results arrive in state (a SearchState). The search itself is the reference
 * EditGestureHandler kind 21 builds on search(String).
 */
public final class SearchController {
    public final CoroutineScope scope;
    public final MutableResult state = StateFlows.create(new SearchState("", false, EmptyItems.INSTANCE, ""));
    public final ReadOnlyState stateFlow = new ReadOnlyState(state);
    /** The id of the last search started; a result for an older id is stale. */
    public long requestCounter;
    /** The running search, or null. */
    public Job searchJob;

    public SearchController(CoroutineScope scope) {
        this.scope = scope;
    }
}

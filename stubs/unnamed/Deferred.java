package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx-coroutines' Deferred as the renamed code declares it: a job with a result. */
public interface Deferred {
    /** The result, or the suspend marker while the job runs (the frame is then resumed with it). */
    Object await(Continuation continuation);

    /** The result of a completed job; fails on one that is still running. */
    Object getCompleted();

    /** The select clause that waits for the result. */
    EditorChannels getOnAwait();
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend list collector (its step renamed p) that ListCollectContinuation re-enters. */
public interface ListSource {
    Object p(Object first, int start, int count, Object last, Continuation continuation);
}

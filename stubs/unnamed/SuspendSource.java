package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function (its step renamed resume) that ResumeContinuation2 re-enters with its frame. */
public interface SuspendSource {
    Object resume(Continuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend send that ResumableContinuation re-enters with its frame. */
public interface MessageSink {
    Object send(Object message, Continuation continuation);
}

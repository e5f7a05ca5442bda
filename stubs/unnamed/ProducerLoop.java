package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library's suspending loop over its ProducerNodes: resume runs it from the frame's saved place (IteratorContinuation). */
public abstract class ProducerLoop {
    public abstract Object resume(Object value, Continuation<Object> frame);
}

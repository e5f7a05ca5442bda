package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope as the renamed coroutine internals name it: a scope and its context. */
public interface CoroutineScope2 {
    /** The scope's coroutine context. */
    CoroutineContext2 getContext();
}

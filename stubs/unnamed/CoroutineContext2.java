package unnamed;

/** Stand-in for a coroutine context (kotlin's CoroutineContext) as the renamed coroutine internals name it. */
public interface CoroutineContext2 {}

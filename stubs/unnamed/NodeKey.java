package unnamed;

/** Stand-in for kotlin's CoroutineContext.Key: the key a context element is found by. */
public interface NodeKey {}

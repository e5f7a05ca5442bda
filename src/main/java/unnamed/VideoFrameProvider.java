/*
 * Factory that builds a QueueHelper from a capacity, a coroutine context and a ka1 argument.
 */
package unnamed;

public interface VideoFrameProvider {
    QueueHelper createQueue(long queueCapacity, CoroutineContext2 coroutineContext, ka1 scope);
}

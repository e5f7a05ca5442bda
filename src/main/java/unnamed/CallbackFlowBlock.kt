/*
 * Runs a producer block as a flow operator. invoke runs the block on the producer scope and then
 * requires that the block has already closed the channel. copy rebuilds the operator with a new
 * context, capacity and overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBlock<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext2,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : FlowOperator<T>(context, capacity, onBufferOverflow) {
    override suspend fun invoke(scope: ProducerScope<T>) {
        scope.block()
        // If the block returns with the channel still open for send, error throws
        // IllegalStateException. The block is expected to suspend in awaitClose first.
        if (!scope.isClosedForSend) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }

    override fun copy(context: CoroutineContext2, capacity: Int, onBufferOverflow: BufferOverflow): FlowOperator<T> =
        CallbackFlowBlock(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}

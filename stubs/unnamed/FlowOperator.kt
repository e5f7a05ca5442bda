package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stand-in for kotlinx.coroutines' ChannelFlow as the renamed flow builders extend it: the context, buffer
 * capacity and overflow policy its channel is made with, the block that fills the channel (invoke), and a
 * copy with other buffering.
 */
abstract class FlowOperator<T>(
    val context: CoroutineContext2,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow
) {
    /** Sends this flow's values into the scope's channel. */
    abstract suspend fun invoke(scope: ProducerScope<T>)

    /** The same flow with other buffering. */
    abstract fun copy(context: CoroutineContext2, capacity: Int, onBufferOverflow: BufferOverflow): FlowOperator<T>

    override fun toString(): String = "context=$context, capacity=$capacity, onBufferOverflow=$onBufferOverflow"
}

// Stand-in for Compose foundation's MouseWheelScrollingLogic (internal there): the wheel deltas waiting in a channel and their dispatch into the nested scroll scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class SliderController(@JvmField val logic: ScrollLogic) {
    @JvmField
    val channel = Channel<DragInfo>(Channel.UNLIMITED)

    /** Scrolls the scope by delta along the axis (as user input); what was consumed comes back. */
    fun dispatchDelta(scope: ScrollScopeRef?, delta: Float): Float {
        val consumed = scope!!.scrollBy(1, logic.floatToOffset(logic.reverseFloat(delta)))
        return logic.reverseFloat(logic.offsetToFloat(consumed))
    }

    /** Takes a waiting wheel delta, if any, into dragInfo and target; whether one was there. */
    fun takeNext(dragInfo: ValueRef, target: FloatHolder): Boolean {
        val next = channel.tryReceive().getOrNull() ?: return false
        dragInfo.value = next
        target.value += logic.offsetToFloat(next.value)
        return true
    }

    companion object {
        /** Waits up to timeoutMillis for the next wheel delta and takes it in; true when one came. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun waitForChange(
            controller: SliderController, dragInfo: ValueRef, target: FloatHolder, source: ScrollLogic?,
            animation: ValueRef, timeoutMillis: Long, continuation: Any?,
        ): Any? = (suspend {
            if (timeoutMillis < 0) {
                false
            } else {
                val next = withTimeoutOrNull(timeoutMillis) { controller.channel.receive() }
                if (next == null) {
                    false
                } else {
                    dragInfo.value = next
                    target.value += controller.logic.offsetToFloat(next.value)
                    true
                }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

        /** Compose's isLowScrollingDelta: NaN or under half a pixel. */
        @JvmStatic
        fun isLow(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
    }
}

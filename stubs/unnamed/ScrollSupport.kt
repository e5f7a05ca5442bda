// Stand-in for Compose foundation's semanticsScrollBy as decompiled code calls it, with an explicit continuation, and ScrollingLogic.scroll under a priority.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScrollSupport {
    /** DragSupport.performBy (an accessibility scroll by a packed offset); its PackedOffset, or the suspend marker. */
    @JvmStatic
    fun scrollBy(logic: ScrollLogic, offset: Long, continuation: CoroutineFrame): Any? =
        (suspend { DragSupport.performBy(logic, offset) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Runs [block] in a scroll of the logic's state under [priority]. */
suspend fun ScrollLogic.runWithPriority(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
    state.scroll(priority, block)

// Stand-in for Compose UI's NestedScrollDispatcher.dispatchPostFling as decompiled code calls it, with an explicit continuation.
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Passes a post-fling (packed velocities) to the served [dispatcher]; the velocity its parents used comes back as a PackedResult. */
class NestedFlingDispatcher(@JvmField val dispatcher: NestedScrollDispatcher) {
    fun dispatch(consumed: Long, available: Long, continuation: CoroutineFrame): Any? =
        (suspend {
            val used = dispatcher.dispatchPostFling(velocity(consumed), velocity(available))
            PackedResult((used.x.toRawBits().toLong() shl 32) or (used.y.toRawBits().toLong() and 0xffffffffL))
        }).startCoroutineUninterceptedOrReturn(continuation)

    private fun velocity(packed: Long) = Velocity(VelocityPacking.getX(packed), VelocityPacking.getY(packed))
}

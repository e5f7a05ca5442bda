// Stand-in for Compose's scrollable drag node: its drag events, scroll logic and velocity tracker.
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlinx.coroutines.channels.Channel

/** A scrollable's drag state: queued drag events, the scroll logic and one velocity tracker per axis. */
class DragScrollNode(@JvmField val scrollLogic: ScrollLogic) {
    @JvmField
    val events: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    val velocityTracker = Tracker()

    /** Stand-in for Compose's VelocityTracker: one tracker per axis. */
    class Tracker {
        @JvmField
        val xTracker = VelocityTracker1D(false)

        @JvmField
        val yTracker = VelocityTracker1D(false)
    }

    companion object {
        /** The next queued drag event if one is waiting, else null. */
        @JvmStatic
        fun drainEvents(events: Channel<Any?>): DragDelta? = events.tryReceive().getOrNull() as DragDelta?
    }
}

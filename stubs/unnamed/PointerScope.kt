// Stand-in for Compose UI's AwaitPointerEventScope as the timeline's gestures read it: positions and sizes packed in longs, with the density and rounding helpers they call.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.roundToLong

class PointerScope(private val scope: AwaitPointerEventScope) : AwaitPointerEventScope by scope {
    /** The served pointer change, with packed positions and the down time. */
    class Change(private val change: PointerInputChange) {
        val id get() = change.id
        val time get() = change.uptimeMillis
        val position get() = change.position.packedValue
        val previousPosition get() = change.previousPosition.packedValue
        val pressed get() = change.pressed
        val isConsumed get() = change.isConsumed
        val released get() = change.changedToUp()
        fun consume() = change.consume()
    }

    class Event(@JvmField val changes: List<Change>)

    /** The scope's node: its size, packed (width in the upper 32 bits). */
    class Node(@JvmField val packedSize: Long)

    val node get() = Node(size.width.toLong() shl 32 or (size.height.toLong() and 0xffffffffL))
    val gestureSettings: ViewConfiguration get() = viewConfiguration

    fun dpToPx(dp: Float): Float = dp * density

    fun isReleased(change: Change): Boolean = change.released

    fun roundToWhole(value: Float): Long = value.roundToLong()

    suspend fun waitForDown(): Change = Change(awaitFirstDown(requireUnconsumed = false))

    suspend fun nextEvent(pass: PointerEventPass): Event = Event(awaitPointerEvent(pass).changes.map { Change(it) })
}

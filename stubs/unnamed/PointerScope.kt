// Stand-in for Compose UI's AwaitPointerEventScope as the timeline's gestures read it (PointerScope, the scope itself, whose
// waits may only be called on it): positions and sizes packed in longs, with the density and rounding helpers they call.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.roundToLong

typealias PointerScope = AwaitPointerEventScope

/** The served pointer change, with packed positions and the down time. */
class TrackPointerChange(private val change: PointerInputChange) {
    val id get() = change.id
    val time get() = change.uptimeMillis
    val position get() = change.position.packedValue
    val previousPosition get() = change.previousPosition.packedValue
    val pressed get() = change.pressed
    val isConsumed get() = change.isConsumed
    val released get() = change.changedToUp()
    fun consume() = change.consume()
}

class TrackPointerEvent(@JvmField val changes: List<TrackPointerChange>)

/** The scope's node: its size, packed (width in the upper 32 bits). */
class TrackPointerNode(@JvmField val packedSize: Long)

val PointerScope.node get() = TrackPointerNode(size.width.toLong() shl 32 or (size.height.toLong() and 0xffffffffL))
val PointerScope.gestureSettings: ViewConfiguration get() = viewConfiguration

fun PointerScope.dpToPx(dp: Float): Float = dp * density

fun PointerScope.isReleased(change: TrackPointerChange): Boolean = change.released

fun PointerScope.roundToWhole(value: Float): Long = value.roundToLong()

suspend fun PointerScope.waitForDown(): TrackPointerChange = TrackPointerChange(awaitFirstDown(requireUnconsumed = false))

suspend fun PointerScope.nextEvent(pass: PointerEventPass): TrackPointerEvent =
    TrackPointerEvent(awaitPointerEvent(pass).changes.map { TrackPointerChange(it) })

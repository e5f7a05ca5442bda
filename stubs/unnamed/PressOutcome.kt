// Stand-in for Compose foundation's text press resolution: how a second press ended (cancel, up, drag past slop, long-press timeout).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.jvm.internal.Ref

enum class PressOutcome { Cancel, Up, Drag, Timeout }

/** Mouse pointers use 1/144 of the touch slop (0.125 dp against 18 dp), as Compose does. */
fun ViewConfiguration.pointerSlop(pointerType: PointerType): Float =
    if (pointerType == PointerType.Mouse) touchSlop * (0.125f / 18f) else touchSlop

/**
 * Follows pointer pointerId until it goes up (Up), is consumed or lost (Cancel), or moves past the
 * slop (Drag, with the movement beyond the slop's start stored packed in dragOffset).
 */
suspend fun AwaitPointerEventScope.awaitPressOutcome(pointerId: PointerId, dragOffset: Ref.LongRef): PressOutcome {
    var total = Offset.Zero
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return PressOutcome.Cancel
        if (change.changedToUpIgnoreConsumed()) {
            change.consume()
            return PressOutcome.Up
        }
        if (change.isConsumed) return PressOutcome.Cancel
        total += change.position - change.previousPosition
        if (total.getDistance() > viewConfiguration.pointerSlop(change.type)) {
            change.consume()
            dragOffset.element = packOffset(total)
            return PressOutcome.Drag
        }
    }
}

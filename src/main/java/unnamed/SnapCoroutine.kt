/*
 * Pointer-input gesture that moves or resizes a clip on a timeline. On the first press it finds
 * the clip whose id matches pointerState and maps its start and end times to screen x using the
 * view range, total duration and scroll. It ignores presses more than half an edge width outside
 * the clip. With no open transaction it sends FlushCommand and stops. Otherwise it marks the clip
 * and follows the pressed pointer, turning horizontal travel past touch slop into MoveClipOp edits
 * until release. Each edit goes through dispatchEvent to the handler held in targetItemInfo.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToLong

class SnapCoroutine(
    private val videoDocument: VideoEditDocument,
    private val controller: Controller,
    private val pendingInputs: MutableStateHolder,
    private val pointerState: ClipState,
    private val viewState: MutableStateHolder,
    private val itemsState: MutableStateHolder,
    private val targetItemInfo: MutableStateHolder
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope): Unit =
        suspendCoroutineUninterceptedOrReturn { completion -> gesture.startCoroutineUninterceptedOrReturn(scope, completion) }

    // AwaitPointerEventScope restricts suspension: its waits may only be called in a block whose
    // receiver it is, so the gesture runs as such a block.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { track() }

    private suspend fun AwaitPointerEventScope.track() {
        val scope = this
        val targetItem = awaitFirstDown()

        var closestItem: ClipState? = null
        // The first clip with a matching id wins. If none matches, the gesture ends without
        // consuming the press.
        for (element in pendingInputs.value as List<*>) {
            val clipState = element as ClipState
            if (clipState.id == pointerState.id) {
                closestItem = clipState
                break
            }
        }
        if (closestItem == null) {
            return
        }
        val clipId = closestItem.id

        val range = viewState.value as Range2
        val width = range.length
        val offset = range.position
        // Pixels per millisecond: 1000 px over 10000 ms gives 0.1, so a clip starting at 2000 ms
        // with offset 0 and scroll 50 begins at x 150.
        val scale = width / videoDocument.totalDurationMs
        val topBound = closestItem.start * scale + offset - controller.scroll.position()
        val bottomBound = closestItem.end * scale + offset - controller.scroll.position()
        // Half the edge width in pixels, so presses that far outside either end still count.
        val threshold = Colors.EDGE_WIDTH.dp.toPx() / 2.0f

        val downX = targetItem.position.x
        if (downX < topBound - threshold) {
            return
        }
        if (downX > bottomBound + threshold) {
            return
        }
        // Consuming the down keeps other handlers from acting on this press.
        targetItem.consume()

        // itemsState holds the open transaction, if any. Without one, the clip id is flushed and
        // no drag follows.
        val pointerHandle = itemsState.value as VideoTextEditTransaction?
        if (pointerHandle == null) {
            (targetItemInfo.value as ActionHandler).invoke(FlushCommand(clipId))
            return
        }
        dispatchEvent(pointerHandle, targetItemInfo, SetPlaceholderOp(clipId))

        // -1 when the press is on the start edge, 1 on the end edge, 0 otherwise
        val direction = if (abs(downX - topBound) <= threshold && downX < (topBound + bottomBound) / 2.0f) -1
        else if (abs(downX - bottomBound) <= threshold) 1 else 0

        // Total x travel since the down. Moves of +3 then +6 px give 9, so with a touch slop of 8
        // dragging starts on the second event.
        var accumulatedOffset = 0.0f
        var dragging = false
        var released = false
        try {
            while (true) {
                val changes = awaitPointerEvent(PointerEventPass.Main).changes
                var change: PointerInputChange? = null
                for (candidate in changes) {
                    if (candidate.id == targetItem.id) {
                        change = candidate
                        break
                    }
                }
                // If the pressed pointer is missing from an event, the loop ends with released
                // still false, and the finally block then passes true as the second argument.
                if (change == null) {
                    break
                }

                accumulatedOffset = change.position.x -
                    change.previousPosition.x + accumulatedOffset
                if (!dragging && abs(accumulatedOffset) > scope.viewConfiguration.touchSlop) {
                    dragging = true
                    dispatchEvent(pointerHandle, targetItemInfo, MoveInputOp(true, false))
                }
                if (dragging) {
                    // Because the offset is measured from the down, each edit is relative to the
                    // clip's original times. For example, 9 px at 0.1 px/ms is 90 ms. A start-edge
                    // press shifts only the start, an end-edge press only the end, and any other
                    // press shifts both.
                    val delta = (accumulatedOffset / scale).roundToLong()
                    val (newStart, newEnd) = TimingMath.dragRange(
                        closestItem.start, closestItem.end, videoDocument.totalDurationMs, if (direction <= 0) delta else 0L, if (direction >= 0) delta else 0L
                    ).let { (it.first as Long) to (it.second as Long) }
                    // MoveClipOp takes the new start and the new length, not the end.
                    dispatchEvent(pointerHandle, targetItemInfo, MoveClipOp(newStart, newEnd - newStart))
                    for (pointer in changes) {
                        // Once dragging, every change in the event is consumed, so other handlers
                        // do not also react to the movement.
                        pointer.consume()
                    }
                }

                // The gesture counts as released only when no pointer in the event is still
                // pressed, including pointers other than the tracked one.
                released = changes.none { it.pressed }
                if (released) {
                    break
                }
            }
        } finally {
            // Also runs on cancellation. An end signal is sent only if the start signal was.
            if (dragging) {
                dispatchEvent(pointerHandle, targetItemInfo, MoveInputOp(false, !released))
            }
        }
    }

    companion object {
        @JvmStatic
        fun dispatchEvent(transaction: VideoTextEditTransaction, listenerState: MutableStateHolder, event: EditOp) {
            // Wraps the edit with the transaction's id in an ApplyCommand for the current handler.
            val listener = listenerState.value as ActionHandler
            listener.invoke(ApplyCommand(transaction.id, event))
        }
    }
}

package unnamed

import kotlin.math.abs
import kotlin.math.roundToLong

class SnapCoroutine(
    private val videoDocument: VideoEditDocument,
    private val controller: Controller,
    private val pendingInputs: ObservableList,
    private val pointerState: ClipState,
    private val viewState: ObservableList,
    private val itemsState: ObservableList,
    private val targetItemInfo: ObservableList
) : suspend (DensityContinuation) -> Unit {

    override suspend fun invoke(scope: DensityContinuation) {
        val targetItem = PressDetection.awaitFirstPress(scope)

        var closestItem: ClipState? = null
        // Only the clip whose id matches the pointer state is handled; with no match the press is
        // left unconsumed.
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

        val range = viewState.value as Range
        val width = range.width
        val offset = range.offset
        // Pixels per duration unit: a width of 1000 over a duration of 500 gives 2, so a clip
        // starting at 100 sits at 200 + offset - scroll.
        val scale = width / this.videoDocument.duration()
        val topBound = closestItem.start * scale + offset - controller.scrollState.offset()
        val bottomBound = closestItem.end * scale + offset - controller.scrollState.offset()
        val threshold = scope.dpToPx(OffsetConstants.EDGE_WIDTH) / 2.0f

        val downX = Float.fromBits((targetItem.position shr 32).toInt())
        // Presses more than half an edge width outside the clip are ignored and not consumed.
        if (downX < topBound - threshold) {
            return
        }
        if (downX > bottomBound + threshold) {
            return
        }
        targetItem.consume()

        // Without a transaction the press only selects the clip and no drag follows.
        val pointerHandle = itemsState.value as VideoTextEditTransaction?
        if (pointerHandle == null) {
            (targetItemInfo.value as ILiveMessageViewEventListener).onEvent(SelectClip(clipId))
            return
        }
        dispatchEvent(pointerHandle, targetItemInfo, GrabClip(clipId))

        // -1 when the press is on the start edge, 1 on the end edge, 0 otherwise
        val direction = if (abs(downX - topBound) <= threshold && downX < (topBound + bottomBound) / 2.0f) -1
        else if (abs(downX - bottomBound) <= threshold) 1 else 0

        var accumulatedOffset = 0.0f
        var dragging = false
        var released = false
        try {
            while (true) {
                val changes = scope.mutateWithPriority(MutatePriority.Main).changes
                var change: Color? = null
                for (candidate in changes) {
                    if (candidate.id == targetItem.id) {
                        change = candidate
                        break
                    }
                }
                // The tracked pointer disappeared from the event, so the gesture ends.
                if (change == null) {
                    break
                }

                // Only horizontal movement accumulates; dragging starts once it exceeds the touch
                // slop.
                accumulatedOffset = Float.fromBits((change.position shr 32).toInt()) -
                    Float.fromBits((change.previousPosition shr 32).toInt()) + accumulatedOffset
                if (!dragging && abs(accumulatedOffset) > scope.getBounds().slop()) {
                    dragging = true
                    dispatchEvent(pointerHandle, targetItemInfo, DragState(true, false))
                }
                if (dragging) {
                    // Converts pixels back to duration units, e.g. 30px at scale 2 is a delta of
                    // 15.
                    val delta = (accumulatedOffset / scale).roundToLong()
                    val (newStart, newEnd) = ClipMath.resize(
                        closestItem.start, closestItem.end, videoDocument.duration(), delta, direction
                    )
                    dispatchEvent(pointerHandle, targetItemInfo, UpdateRange(newStart, newEnd))
                    for (pointer in changes) {
                        pointer.consume()
                    }
                }

                released = changes.none { it.pressed }
                if (released) {
                    break
                }
            }
        } finally {
            // Runs on cancellation and on a lost pointer too; the second flag is true whenever the
            // loop ended without a release.
            if (dragging) {
                dispatchEvent(pointerHandle, targetItemInfo, DragState(false, !released))
            }
        }
    }

    companion object {
        @JvmStatic
        fun dispatchEvent(transaction: VideoTextEditTransaction, listenerState: ObservableList, event: ClipEvent) {
            val listener = listenerState.value as ILiveMessageViewEventListener
            // Every event is wrapped with the transaction id.
            listener.onEvent(ZoomEvent(transaction.id, event))
        }
    }
}

/*
 * Turns presses on the sticker overlay into drag, pinch and twist edits of one sticker, reported
 * through eventSink as begin, transform and end events. On each press it reads the current enabled
 * flag, selection, items and bitmaps from the State holders, hit-tests the down position, and then
 * follows pointer events until every pointer is up. A sticker centre is stored in the range -1..1
 * across the canvas, and its size is scaled against a 1080-pixel-wide layout. busyFlow is set once
 * a transform starts and cleared whenever the tracking loop exits.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Each call handles one press on the sticker overlay, from the first down until no pointer is
 * pressed. As the overlay's pointer input (StickerLayer), it handles each press in turn.
 */
class OverlayCanvasCoroutine(
    private val enabledFlow: State<Boolean>,
    private val selectedItemFlow: State<ActiveStickerGesture?>,
    private val itemsFlow: State<List<ClipState>>,
    private val bitmapsFlow: State<Map<String, ImageBitmap>>,
    private val eventSink: State<(Any) -> Unit>,
    private val busyFlow: MutableState<Boolean>,
) : PointerInputEventHandler {

    /**
     * awaitEachGesture waits for every pointer to lift before it starts the next press; the inner
     * call resolves to the AwaitPointerEventScope extension below.
     */
    override suspend fun PointerInputScope.invoke() = awaitEachGesture { this.invoke() }

    suspend operator fun AwaitPointerEventScope.invoke() {
            // A down that another handler has already consumed still starts a hit-test here.
            val down = awaitFirstDown(requireUnconsumed = false)
            if (!enabledFlow.value) return

            val selected = selectedItemFlow.value
            // While the selected gesture has a pending commit, new presses are ignored.
            if (selected?.pendingCommit != null) return

            val widthPx = size.width.toFloat()
            val heightPx = size.height.toFloat()
            // A floor on the hit box, so that very small stickers can still be grabbed.
            val hitRadius = Colors.controlSize.dp.toPx()

            // Hit-test in each sticker's rotated frame; the topmost sticker wins.
            val targetItem = itemsFlow.value.asReversed().firstOrNull { item ->
                val sticker = bitmapsFlow.value[item.id]?.asAndroidBitmap() ?: return@firstOrNull false
                // Normalized offset to pixels: with offsetX 0 on a 1080-pixel canvas the centre is
                // at 540, and with offsetX -1 it is at 0.
                val offsetXPx = down.position.x - ((1f + item.offsetX) * widthPx / 2f)
                val offsetYPx = down.position.y - ((1f + item.offsetY) * heightPx / 2f)
                val angle = Math.toRadians(item.rotationDegrees.toDouble())
                // Rotating the touch offset into the sticker's frame: at 90 degrees, a touch 10 px
                // to the right of centre gives rotatedX near 0 and rotatedY of 10.
                val rotatedX = cos(angle) * offsetXPx - sin(angle) * offsetYPx
                val rotatedY = sin(angle) * offsetXPx + cos(angle) * offsetYPx
                // A 540-pixel-wide bitmap on a 1080-pixel canvas at scale 1 is 540 px wide, so
                // halfWidth is 270. If the scaled size is under hitRadius, hitRadius is used
                // instead.
                val halfWidth = max(sticker.width * (widthPx / 1_080f * item.scale), hitRadius) / 2f
                val halfHeight = max(sticker.height * (widthPx / 1_080f * item.scale), hitRadius) / 2f
                abs(rotatedX) <= halfWidth && abs(rotatedY) <= halfHeight
            }

            // On a miss, any current gesture is rejected with NoStickerHit, and the down is left
            // unconsumed.
            if (targetItem == null) {
                val current = selectedItemFlow.value
                if (current != null) {
                    eventSink.value(StickerGestureRejected(current.pointerId, NoStickerHit))
                }
                return
            }

            val pointerId = down.id.value
            eventSink.value(CanvasBeginEvent(pointerId, targetItem.id))
            down.consume()

            var centerX = targetItem.offsetX
            var centerY = targetItem.offsetY
            var scale = targetItem.scale
            var rotation = targetItem.rotationDegrees
            // pan adds up every event's movement only to decide when the touch slop is passed; the
            // position itself moves by panChange.
            var pan = Offset.Zero
            var transforming = false
            var released = false
            try {
                do {
                    val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
                    val panChange = pointerEvent.calculatePan()
                    val changes = pointerEvent.changes
                    pan += panChange
                    val zoomChange = pointerEvent.calculateZoom()
                    val rotationChange = pointerEvent.calculateRotation()

                    if (!transforming) {
                        // A transform starts once the total pan passes the touch slop, or once a
                        // single event zooms by more than 1% or rotates by more than 1 degree.
                        if (pan.getDistance() > viewConfiguration.touchSlop ||
                            abs(zoomChange - 1f) > 0.01f ||
                            abs(rotationChange) > 1f
                        ) {
                            transforming = true
                            busyFlow.value = true
                        }
                    }

                    if (transforming) {
                        // Pixels to normalized units: on a 1080-pixel width, a 54-pixel pan moves
                        // the centre by 0.1. The centre is clamped to ±0.95.
                        centerX = (panChange.x * 2f / widthPx + centerX).coerceIn(-0.95f, 0.95f)
                        centerY = (panChange.y * 2f / heightPx + centerY).coerceIn(-0.95f, 0.95f)
                        scale = (scale * zoomChange).coerceIn(0.25f, 4f)
                        rotation -= rotationChange
                        // Positions close to the center snap to it.
                        eventSink.value(
                            StickerTransformed(
                                pointerId,
                                if (abs(centerX) < 0.025f) 0f else centerX,
                                if (abs(centerY) < 0.025f) 0f else centerY,
                                scale,
                                rotation,
                            ),
                        )
                        // Changes are consumed only after the transform starts, so movement below
                        // the slop stays visible to other handlers.
                        changes.forEach { it.consume() }
                    }

                    // The press ends only when no pointer in the event is still pressed.
                    released = changes.none { it.pressed }
                } while (!released)
            } finally {
                // Runs on cancellation too; the last argument is true when the loop exited without
                // a release.
                busyFlow.value = false
                eventSink.value(StickerGestureEnded(pointerId, transforming, !released))
            }
    }
}

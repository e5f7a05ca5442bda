package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * The sticker layer's pointer input: a press on a visible sticker starts a sticker gesture (pan, pinch
 * and rotate reported as StickerTransformed, then StickerGestureEnded); a press elsewhere clears the
 * sticker selection. The states hold: taps enabled, the visible stickers (ClipState, drawing order),
 * the selected sticker id, the sticker images by id (ImageBitmap) and the event sink (StickerEvent).
 */
class StickerPointerHandler(
    private val enabledState: MutableStateHolder,
    private val stickersState: MutableStateHolder,
    private val selectedIdState: MutableStateHolder,
    private val imagesState: MutableStateHolder,
    private val onEventState: MutableStateHolder
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            if (!(enabledState.value as Boolean)) return@awaitEachGesture
            val onEvent = onEventState.value as ActionHandler
            val widthPx = size.width.toFloat()
            val heightPx = size.height.toFloat()
            val minTouchPx = Colors.controlSize.dp.toPx()
            val images = imagesState.value as Map<*, *>
            val selectedId = selectedIdState.value as String?

            // Stickers are drawn in list order, so the last hit one is on top; the selected sticker
            // wins over the others when both are under the finger.
            val hits = (stickersState.value as List<*>).map { it as ClipState }.filter { item ->
                val image = images[item.id] as ImageBitmap? ?: return@filter false
                // Centers are normalized to -1..1 across the canvas: offsetX 0.5 on 1080 px is 810 px.
                val dx = down.position.x - (1f + item.offsetX) * widthPx / 2f
                val dy = down.position.y - (1f + item.offsetY) * heightPx / 2f
                val angle = Math.toRadians(item.rotationDegrees.toDouble())
                // The touch offset is turned into the sticker's own axes for an axis-aligned test.
                val localX = cos(angle) * dx - sin(angle) * dy
                val localY = sin(angle) * dx + cos(angle) * dy
                // Image sizes are relative to a 1080 px wide canvas; minTouchPx keeps small stickers
                // touchable.
                val halfWidth = max(image.width * (widthPx / 1080f * item.scale), minTouchPx) / 2f
                val halfHeight = max(image.height * (widthPx / 1080f * item.scale), minTouchPx) / 2f
                abs(localX) <= halfWidth && abs(localY) <= halfHeight
            }
            val target = hits.firstOrNull { it.id == selectedId } ?: hits.lastOrNull()
            if (target == null) {
                // A press on empty canvas clears the selection; the down stays unconsumed.
                if (selectedId != null) {
                    onEvent.invoke(StickerSelected(null))
                }
                return@awaitEachGesture
            }

            val gestureId = down.id.value
            onEvent.invoke(StickerPressed(gestureId, target.id))
            down.consume()

            var x = target.offsetX
            var y = target.offsetY
            var scale = target.scale
            var rotation = target.rotationDegrees
            var pan = Offset.Zero
            var transformed = false
            var released = false
            try {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val panChange = event.calculatePan()
                    val zoomChange = event.calculateZoom()
                    val rotationChange = event.calculateRotation()
                    pan += panChange
                    // It becomes a transform past the touch slop, about 1% zoom or 1 degree of
                    // rotation; until then the press is a tap that only selects the sticker.
                    if (!transformed && (pan.getDistance() > viewConfiguration.touchSlop
                            || abs(zoomChange - 1f) > 0.01f || abs(rotationChange) > 1f)) {
                        transformed = true
                    }
                    if (transformed) {
                        // 54 px on a 1080 px canvas moves the center by 0.1; the view model clamps.
                        x += panChange.x * 2f / widthPx
                        y += panChange.y * 2f / heightPx
                        scale *= zoomChange
                        rotation -= rotationChange
                        onEvent.invoke(StickerTransformed(gestureId, x, y, scale, rotation))
                        event.changes.forEach { it.consume() }
                    }
                    released = event.changes.none { it.pressed }
                } while (!released)
            } finally {
                // Also on cancellation: the gesture ends, cancelled when no release was seen.
                onEvent.invoke(StickerGestureEnded(gestureId, transformed, !released))
            }
        }
    }
}

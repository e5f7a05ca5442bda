/*
 * Follows one pointer gesture over a crop preview, from the first down until every pointer is up,
 * and turns it into crop gestures passed to the callback in cornerAnchors. At the down it records
 * whether the touch grabs a crop corner or lies inside the crop box. Events with two or more
 * pressed pointers send scale gestures. With a single pointer, it resizes the grabbed corner or
 * moves the box, but only until a multi-pointer event has occurred. Crop coordinates are fractions
 * of the preview size, so pixel positions and pans are divided by the width and height.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

class PreviewSnapLambda(
    private val previewRect: State<CropState>,
    private val cornerAnchors: State<(Any) -> Unit>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val cropRect = previewRect.value.cropBox
        val position = down.position
        // Touch position normalized to the preview size.
        val xMultiTouch = position.x / size.width
        // For example, a touch at (300, 200) on a 600×400 preview gives 0.5 and 0.5, which are
        // compared with the crop box's fractional edges.
        val yMultiTouch = position.y / size.height
        val threshold = cornerTouchRadius.toPx()
        // Corner anchors are fractions, so they are scaled to pixels before measuring their
        // distance from the touch.
        var nearestCorner = CornerPosition.entries.minByOrNull { corner ->
            val anchor = cornerOffset(cropRect, corner)
            (Offset(anchor.x * size.width, anchor.y * size.height) - position).getDistance()
        }
        // Only snap to the corner when the touch lies within the threshold on both axes.
        if (nearestCorner != null) {
            val anchor = cornerOffset(cropRect, nearestCorner)
            if (!(abs(anchor.x * size.width - position.x) <= threshold) ||
                !(abs(anchor.y * size.height - position.y) <= threshold)
            ) {
                nearestCorner = null
            }
        }
        // 1 when the touch started inside the crop rectangle.
        val counter = if (xMultiTouch <= cropRect.right && cropRect.left <= xMultiTouch &&
            yMultiTouch <= cropRect.bottom && cropRect.top <= yMultiTouch
        ) 1 else 0
        down.consume()
        // Set to 1 after any multi-pointer event and never reset, so going back to one finger
        // afterwards neither resizes nor moves the box.
        var startDrag = 0
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            val pressedCount = changes.count { it.pressed && it.previousPressed }
            // How far the pointers moved since the last event: the gestures take it in frame fractions.
            val pan = event.calculatePan()
            if (pressedCount >= 2) {
                cornerAnchors.value.invoke(
                    ScaleCropGesture(event.calculateZoom(), pan.x / size.width, pan.y / size.height)
                )
                startDrag = 1
            } else if (pressedCount == 1 && startDrag == 0) {
                val cornerPosition = nearestCorner
                if (cornerPosition != null) {
                    cornerAnchors.value.invoke(
                        ResizeCornerGesture(cornerPosition, pan.x / size.width, pan.y / size.height)
                    )
                } else if (counter != 0) {
                    cornerAnchors.value.invoke(MoveCropGesture(pan.x / size.width, pan.y / size.height))
                }
            }
            // Every change is consumed on each event, and the gesture ends once no pointer is
            // pressed.
            changes.forEach { it.consume() }
            if (changes.none { it.pressed }) {
                return
            }
        }
    }
}

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** How near a touch must come to a corner of the crop box to drag that corner. */
val cornerTouchRadius = 24.dp

/** The corner of the crop box, in frame fractions. */
fun cornerOffset(box: VideoCropBox, corner: CornerPosition): Offset = when (corner) {
    CornerPosition.TOP_LEFT -> Offset(box.left, box.top)
    CornerPosition.TOP_RIGHT -> Offset(box.right, box.top)
    CornerPosition.BOTTOM_LEFT -> Offset(box.left, box.bottom)
    CornerPosition.BOTTOM_RIGHT -> Offset(box.right, box.bottom)
}

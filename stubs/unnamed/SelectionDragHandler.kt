// Stand-in for Compose foundation's text drag lambda (drag's onDrag): it reports each move of the pointer to the drag observer and consumes it.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/** kind 1 follows a long press, kind 2 a double or triple press; both report moves the same way. */
class SelectionDragHandler(@JvmField val observer: PointerState, @JvmField val kind: Byte) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        observer.dragBy(packOffset(change.positionChange()))
        change.consume()
    }
}

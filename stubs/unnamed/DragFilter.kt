// Stand-in for Compose foundation's scrollable drag filter (CanDragCalculation): which pointers may start a drag.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** Kind 1: any pointer but a mouse may drag (a mouse scrolls with its wheel). */
class DragFilter(@JvmField val kind: Int) : (PointerInputChange) -> Boolean {
    override fun invoke(change: PointerInputChange): Boolean = change.type != PointerType.Mouse
}

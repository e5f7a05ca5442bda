// Stand-in for Compose foundation's mouse selection drag lambda: each move updates the selection with the click's adjustment and marks the drag consumed.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** kind 22: the mouse selection observer's onDrag; consumed is set once a move changed the selection. */
class GestureCallback(
    @JvmField val pipeline: Pipeline,
    @JvmField val adjustment: Any?,
    @JvmField val consumed: Ref.BooleanRef,
    @JvmField val kind: Byte,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val selection = pipeline.selection as? SelectionController ?: return
        if (!selection.isEnabled() || selection.textValue().annotated.text.isEmpty()) return
        pipeline.updateSelection(selection.textValue(), change.position, false, adjustment)
        change.consume()
        consumed.element = true
    }
}

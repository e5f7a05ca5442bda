// Stand-in for Compose foundation's shift-click extend drag lambda: each move extends the selection to the pointer, by character.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** kind 0: the mouse selection observer's onExtendDrag. */
class ExtendDragHandler(@JvmField val pipeline: Pipeline, @JvmField val kind: Byte) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val selection = pipeline.selection as? SelectionController ?: return
        if (!selection.isEnabled() || selection.textValue().annotated.text.isEmpty()) return
        pipeline.updateSelection(selection.textValue(), change.position, false, SelectionModes.none)
        change.consume()
    }
}

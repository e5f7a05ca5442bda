// Stand-in for Compose foundation's TextFieldSelectionManager as a mouse selection gesture reads it: the field state, enabled flag, drag start and pending job.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class SelectionController {
    /** The field state (LegacyTextFieldState); its layoutResult is null until the text was laid out. */
    @JvmField
    var layoutState: TextInputState? = null

    @JvmField
    var enabled: Boolean = true

    /** The text offset the last drag step reached; -1 when no step was taken yet. */
    @JvmField
    var previousOffset: Int = -1

    /** A job (a toolbar or handle update) that a new gesture cancels. */
    @JvmField
    var pendingJob: Job? = null

    /** Where the current drag began, or Offset.Unspecified. */
    var dragStartPosition: Offset = Offset.Unspecified

    /** Whether a selection gesture is in progress (the handles are hidden meanwhile). */
    @JvmField
    var selectionActive: Boolean = false

    fun isEnabled(): Boolean = enabled

    /** The field's current value; an empty one when no field state is attached. */
    fun textValue(): TextInputValue = layoutState?.value ?: TextInputValue(AnnotatedText(""), 0L)

    fun setSelectionActive(active: Boolean) {
        selectionActive = active
    }
}

/** Compose's packing of an Offset: x's float bits high, y's low. */
fun packOffset(offset: Offset): Long = offset.packedValue

/** Pipeline.updateSelection with the position as an Offset, as Kotlin callers pass it. */
fun Pipeline.updateSelection(value: Any?, position: Offset, isStartOfSelection: Boolean, adjustment: Any?): Long {
    gestureActive = true
    return updateSelection(value, packOffset(position), isStartOfSelection, adjustment)
}

/** TextDragObserver.onStart with the position as an Offset. */
fun PointerState.start(position: Offset, adjustment: Any?) = start(packOffset(position), adjustment)

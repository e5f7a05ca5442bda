package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Stand-in for the renamed Compose gesture block (kind 29 of the first commit's merged lambda) that a
 * GestureInputHandler runs for each gesture: on the first down it marks the state pressed and runs
 * onPressed's callback, on the up or cancel it clears it and runs onReleased's.
 */
class PressGesture(
    val state: GestureState,
    val onPressed: Holder,
    val onReleased: Holder,
    val kind: Byte,
    val flag: Boolean,
) {
    /** The block awaitEachGesture runs. */
    @Suppress("UNCHECKED_CAST")
    val body: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(false)
        state.pressed = true
        (onPressed.value as? () -> Any?)?.invoke()
        waitForUpOrCancellation()
        state.pressed = false
        (onReleased.value as? () -> Any?)?.invoke()
    }
}

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the renamed Compose suspend block (kind 9 of the first commit's merged lambda) that a
 * GestureInputHandler runs in its own coroutine scope: each gesture of the pointer input scope goes
 * through the gesture block.
 */
class TouchEvent(
    val pointerScope: PointerInputScope,
    val state: GestureState,
    val block: PressGesture,
    val extra: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture(block.body)
    }
}

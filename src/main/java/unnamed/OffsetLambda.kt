/*
 * Coroutine body that calls the stored press-gesture handler on the given press scope, with the
 * item's position as an Offset. Every mode value leads to the same call.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class OffsetLambda(
    private val owner: suspend PressGestureScope.(Offset) -> Unit,
    private val animationSpec: PressGestureScope,
    private val item: PointerChange,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> owner(animationSpec, Offset(item.position))
            else -> owner(animationSpec, Offset(item.position))
        }
    }
}

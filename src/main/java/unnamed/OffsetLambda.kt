package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetLambda(
    private val owner: FlowCollector2,
    private val animationSpec: EventTarget,
    private val item: Color,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every mode value dispatches the same Offset built from the item's position.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> owner.dispatch(animationSpec, Offset(item.position))
            else -> owner.dispatch(animationSpec, Offset(item.position))
        }
    }
}

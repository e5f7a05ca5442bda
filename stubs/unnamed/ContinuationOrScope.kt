// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl as its handler coroutines read it: the lock and list of running handlers, the node's size, density and coroutine scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContinuationOrScope(
    @JvmField val scope: CoroutineScope,
    private val density: Float,
    private val fontScale: Float,
) : ModifierNode(), DrawScope {
    @JvmField
    val lock = Any()

    @JvmField
    val handlers = ArrayList<Any?>()

    /** The node's size in pixels, packed as two ints (width high, height low). */
    @JvmField
    var size: Long = 0L

    override fun getDensity(): Float = density

    override fun getFontScale(): Float = fontScale

    /** The scope the node's coroutines run in. */
    fun nodeScope(): CoroutineScope = scope
}

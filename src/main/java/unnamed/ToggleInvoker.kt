/*
 * Turns a ToggleTarget into a suspend lambda that runs one of its two actions, chosen by a byte.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleInvoker(
    private val resumer: ToggleTarget,
    private val uuid: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Byte 0 runs runFirst and any other value runs runSecond; the scope is not used.
        when (uuid) {
            0.toByte() -> resumer.runFirst()
            else -> resumer.runSecond()
        }
    }
}

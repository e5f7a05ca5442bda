// Stand-in for CameraX camera-pipe's torch control as a use-case camera session holds it: the torch state set last.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** A camera session's torch control. */
class TorchSession(@JvmField val torchControl: TorchControl)

class TorchControl {
    /** The torch state set last (0 off, 2 on as the re-enable task sets them). */
    @JvmField var torchState = 0

    /** Sets the torch state; the returned job is already complete, as nothing waits for the camera here. */
    fun setTorchState(state: Int): Job {
        torchState = state
        return CompletableDeferred(Unit)
    }
}

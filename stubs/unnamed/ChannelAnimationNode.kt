// Stand-in for a Compose Material3 modifier node that animates a size on each interaction event it receives from a channel.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ChannelAnimationNode(@JvmField val events: Channel<Any?>, @JvmField val density: Density) {
    @JvmField val animatable = Animatable(0f)
    /** The task receiving events, null once it ended. */
    @JvmField var runningJob: Job? = null

    /** Moves animatable to largePx while event is true (pressed), else to smallPx. */
    suspend fun animate(animatable: Animatable<Float, AnimationVector1D>, event: Any?, largePx: Float, smallPx: Float) {
        animatable.snapTo(if (event == true) largePx else smallPx)
    }
}

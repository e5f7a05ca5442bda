// Stand-in for Compose animation-core's AnimationState.animateTo (sequential) as decompiled code calls it, with an explicit continuation.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Animations {
    /** Animates start's value to end along spec on the served AnimationState; each frame's value goes into start.state before block runs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(start: AnimatedValue, end: Float, spec: TimedSpec, block: StepBlock, continuation: Any?): Any? =
        (suspend {
            AnimationState((start.state.getValue() as Number).toFloat())
                .animateTo(end, tween(spec.durationMillis, 0, spec.easing), true) {
                    start.state.setValue(value)
                    block(this)
                }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

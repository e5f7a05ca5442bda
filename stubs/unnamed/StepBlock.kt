// Stand-in for the frame block of Compose foundation's MouseWheelScrollingLogic.animateMouseWheelScroll (kind 6 of a merged lambda): each frame scrolls by what the animation moved.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

class StepBlock(
    private val lastValue: FloatHolder,
    private val controller: SliderController,
    private val scope: ScrollScopeRef?,
    private val shouldCancel: ProgressBlock,
    private val kind: Byte,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    /** Scrolls by the frame's move; a scroll not taken whole, or a new wheel delta, cancels the animation. */
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val delta = frame.value - lastValue.value
        if (!SliderController.isLow(delta)) {
            val consumed = controller.dispatchDelta(scope, delta)
            if (!SliderController.isLow(delta - consumed)) {
                frame.cancelAnimation()
                return
            }
            lastValue.value += delta
        }
        if (shouldCancel(lastValue.value)) {
            frame.cancelAnimation()
        }
    }
}

// Stand-in for the shouldCancelAnimation block of Compose foundation's MouseWheelScrollingLogic (kind 2 of a merged lambda): a wheel delta that came meanwhile moves the target and stops the running animation.
package unnamed

class ProgressBlock(
    private val controller: SliderController,
    private val dragInfo: ValueRef,
    private val target: FloatHolder,
    private val source: ScrollLogic?,
    private val again: BooleanHolder,
    private val kind: Byte,
) : (Float) -> Boolean {
    /** True when a new delta came; the loop then runs again unless the target is already reached. */
    override fun invoke(lastValue: Float): Boolean {
        if (!controller.takeNext(dragInfo, target)) {
            return false
        }
        again.value = !SliderController.isLow(target.value - lastValue)
        return true
    }
}

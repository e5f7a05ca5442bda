// Stand-in for the body of Compose foundation's semanticsScrollBy: one scroll by an offset along the logic's axis, its consumed part kept.
package unnamed

object DeltaApplier {
    /** Scrolls the logic's state by [amount]'s part along its axis (reversed as the logic says) and puts what it consumed in [progress]. */
    @JvmStatic
    fun apply(logic: ScrollLogic, amount: Long, progress: ValueHolder) {
        val consumed = logic.state.dispatchRawDelta(logic.reverseFloat(logic.offsetToFloat(amount)))
        progress.value = logic.reverseFloat(consumed)
    }
}

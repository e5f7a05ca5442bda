package unnamed

/**
 * Shared default instances, a factory for [DragElement] and a helper that applies an
 * amount through [MotionLogic] at [RunPriority.Default].
 */
abstract class DragSupport {

    companion object {
        @JvmField
        val idleScope = IdleScope()

        @JvmField
        val defaultFactory = DefaultFactory(1)

        @JvmField
        val defaultSettings = DefaultSettings()

        @JvmStatic
        fun create(
            target: DragTarget,
            direction: Direction,
            enabled: Boolean,
            reverse: Boolean,
            source: EventSource
        ): NodeElement = DragElement(target, direction, enabled, reverse, source)

        /**
         * Applies [amount] through [logic] at default priority and returns the value
         * accumulated meanwhile, converted by [MotionLogic.toPacked].
         */
        @JvmStatic
        suspend fun performBy(logic: MotionLogic, amount: Long): PackedValue {
            // Collects the value accumulated while the delta is applied. It is read only after
            // runWithPriority returns.
            val progress = ValueHolder()
            logic.runWithPriority(RunPriority.Default) {
                DeltaApplier.apply(logic, amount, progress)
            }
            // The result is converted through the same logic that applied the amount.
            return PackedValue(logic.toPacked(progress.value))
        }
    }
}

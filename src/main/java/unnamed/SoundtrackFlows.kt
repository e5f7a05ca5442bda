package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Shared default instances, a factory for [DragElement] and a helper that applies an
 * amount through [ScrollLogic] at [MutatePriority.Default].
 */
abstract class DragSupport {

    companion object {
        @JvmField
        val idleScope = IdleScope()

        @JvmField
        val defaultFactory = DragFilter(1)

        @JvmField
        val defaultSettings = DefaultSettings()

        @JvmStatic
        fun create(
            target: ScrollableState,
            direction: Orientation,
            enabled: Boolean,
            reverse: Boolean,
            source: MutableInteractionSource
        ): Modifier = DragElement(target, direction, enabled, reverse, source)

        /**
         * Applies [amount] through [logic] at default priority and returns the value
         * accumulated meanwhile, converted by [ScrollLogic.toPacked].
         */
        @JvmStatic
        suspend fun performBy(logic: ScrollLogic, amount: Long): PackedOffset {
            // Collects the value accumulated while the delta is applied. It is read only after
            // runWithPriority returns.
            val progress = ValueHolder()
            logic.runWithPriority(MutatePriority.Default) {
                DeltaApplier.apply(logic, amount, progress)
            }
            // The result is converted through the same logic that applied the amount.
            return PackedOffset(logic.toPacked(progress.value))
        }
    }
}

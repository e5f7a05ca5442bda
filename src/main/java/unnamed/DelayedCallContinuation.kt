/*
 * Runs one scroll call on service.scrollLogic as a suspend block whose operation is fixed by kind
 * for the life of the instance. invoke never runs the receiving instance. It builds a fresh
 * instance through create, or directly for kind 0, and calls invokeSuspend on that instance. The
 * scroll call is given the instance itself as its continuation. started records that the call was
 * made, so a later invokeSuspend on the same instance only rethrows a failed result and returns.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * kind picks the operation on service.scrollLogic. 0 scrolls by an offset, 1 scrolls with a
 * ScrollEvent at UserInput priority, and 2 and other values call scrollBy with true and false.
 * delayMillis carries the argument for every kind.
 */
class DelayedCallContinuation(
    @JvmField val service: DragScrollNode,
    @JvmField var delayMillis: Long,
    completion: ContinuationRef?,
    @JvmField val kind: Byte,
) : SuspendBlock(2, completion), ComposableContent {
    /**
     * Set to true just before the scroll call. When it is true, invokeSuspend treats the call as a
     * resumption.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Always builds a kind 0 instance with delayMillis 0. Callers then overwrite delayMillis with
     * the packed offset.
     */
    constructor(service: DragScrollNode, completion: ContinuationRef?) : this(service, 0L, completion, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                // For kind 0, the PackedOffset's packed long replaces delayMillis. The other
                // kinds ignore the argument and keep the delayMillis this instance already holds.
                val packed = (p1 as PackedOffset).packedValue
                // Because every invoke runs on a new instance, the started flag and delayMillis of
                // the receiving instance are never changed by invoke.
                val copy = DelayedCallContinuation(service, p2 as ContinuationRef?)
                copy.delayMillis = packed
                return copy.invokeSuspend(unit)
            }
            1 -> {
                // The scope is passed to create as value, but create ignores value for kinds other
                // than 0. Only service, delayMillis and kind carry over.
                val scope = p1 as WorkScope?
                return (create(p2 as ContinuationRef?, scope) as DelayedCallContinuation).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as WorkScope?
                return (create(p2 as ContinuationRef?, scope) as DelayedCallContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as WorkScope?
                return (create(p2 as ContinuationRef?, scope) as DelayedCallContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Kinds 1 and 2 copy themselves unchanged, and any other non-zero kind becomes 3. For example,
     * a kind 7 instance produces a kind 3 copy, which still takes the else paths.
     */
    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        when (kind.toInt()) {
            0 -> {
                val copy = DelayedCallContinuation(service, completion)
                copy.delayMillis = (value as PackedOffset).packedValue
                return copy
            }
            1 -> return DelayedCallContinuation(service, delayMillis, completion, 1)
            2 -> return DelayedCallContinuation(service, delayMillis, completion, 2)
            else -> return DelayedCallContinuation(service, delayMillis, completion, 3)
        }
    }

    /**
     * outcome stays Unit when the scroll call completes without suspending, and also on
     * resumption. Only a suspending call replaces it with the marker.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var value = result
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // For kind 0, delayMillis holds the packed offset, which is passed unchanged
                    // to ScrollSupport.scrollBy.
                    val delay = delayMillis
                    // started is set before the scroll call so that resuming this continuation
                    // takes the resumed path instead of scrolling again.
                    started = true
                    value = ScrollSupport.scrollBy(service.scrollLogic, delay, this)
                    // The suspension marker is passed through unchanged. Any other value is
                    // scrollBy's own result and is returned as the outcome.
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = service.scrollLogic
                    // The event carries delayMillis and a null second argument, and it is applied
                    // with UserInput priority.
                    val event = ScrollEvent(delayMillis, null)
                    started = true
                    if (state.scroll(MutatePriority.UserInput, event, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = service.scrollLogic
                    // Kinds 2 and above pass delayMillis as the scroll amount. They differ only in
                    // the Boolean given to scrollBy.
                    val delay = delayMillis
                    started = true
                    if (state.scrollBy(delay, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = service.scrollLogic
                    val delay = delayMillis
                    started = true
                    if (state.scrollBy(delay, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Backs a restricted suspend block that feeds action's values to a ValueYielder. The fields
 * pending, hasPending and collector hold its state between a suspension and the next resume, and
 * invoke always starts a fresh instance through create.
 */
package unnamed

/**
 * Pulls values from action.invoke() one at a time and hands each to the collector, suspending after
 * every hand-off. It stops once invoke() returns null.
 */
class PollUntilValueContinuation(
    @JvmField val action: Action,
    completion: ContinuationRef?,
) : RestrictedSuspendBlock(completion), ComposableContent {
    /**
     * Holds the last value handed to the collector.
     */
    @JvmField
    var pending: Any? = null

    /**
     * Set to true on the first hand-off. After that, invokeSuspend treats each call as a
     * resumption.
     */
    @JvmField
    var hasPending: Boolean = false

    /**
     * Holds the ValueYielder passed to create. It is reread from this field on resume because
     * locals do not survive a suspension.
     */
    @JvmField
    var collector: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ValueYielder?
        return (create(p2 as ContinuationRef?, scope) as PollUntilValueContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        val copy = PollUntilValueContinuation(action, completion)
        copy.collector = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = hasPending
        val processor: ValueYielder?
        if (resumed) {
            if (!resumed) {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val previous = pending
            processor = collector as ValueYielder?
            ResultChecks.throwOnFailure(result)
            // A null pending value ends the block with Unit. Otherwise polling continues with the
            // next value.
            if (previous == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ResultChecks.throwOnFailure(result)
            processor = collector as ValueYielder?
        }
        // Each call hands off at most one value. It either suspends after collectValue or ends
        // with Unit once action returns null. For example, an action yielding 1, 2 and then null
        // takes three calls, with two suspensions before Unit.
        while (true) {
            val next = action.invoke()
            if (next != null) {
                // State is written before collectValue so that the resume finds the collector and
                // the resumed flag.
                collector = processor
                pending = next
                hasPending = true
                // The non-null assertion throws when no collector was passed to create.
                processor!!.collectValue(this, next)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            break
        }
        return UnitValue.INSTANCE
    }
}

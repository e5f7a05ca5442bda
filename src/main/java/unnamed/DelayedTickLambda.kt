/*
 * Performs one suspending dispatch on the owner's connection, and the timer flag chooses the
 * argument order: false sends zero first and index second, true sends index first and zero second.
 * invoke makes a fresh instance through create, which copies timer, owner and index and ignores
 * its scope argument, then starts it with Unit. The byte value records the branch taken, 1 or 2,
 * so a resumed call only checks the result for failure and unwraps it before returning Unit.
 */
package unnamed

class DelayedTickLambda(
    val timer: Boolean,
    val owner: NestedScrollOwner,
    val index: Long,
    completion: CoroutineFrame?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    var value: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        return (create(p2 as CoroutineFrame?, scope) as DelayedTickLambda).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: CoroutineFrame?, argument: Any?): CoroutineFrame {
        val owner = this.owner
        val index = this.index
        return DelayedTickLambda(timer, owner, index, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.value.toInt()
        if (label == 0) {
            ResultChecks.throwIfFailure(result)
            val connection = owner.connection
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (!timer) {
                // The resume label is set before dispatching so that a suspended dispatch resumes
                // into label 1.
                value = 1
                val outcome = connection.dispatch(0L, index, this)
                if (outcome === suspended) {
                    return suspended
                }
                // the returned value is unboxed but not used
                val packed = (outcome as PackedResult).packed
            } else {
                value = 2
                val outcome = connection.dispatch(index, 0L, this)
                if (outcome === suspended) {
                    return suspended
                }
                val packed = (outcome as PackedResult).packed
            }
        } else if (label != 1) {
            if (label != 2) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
            val packed = (result as PackedResult).packed
        } else {
            ResultChecks.throwIfFailure(result)
            val packed = (result as PackedResult).packed
        }
        return UnitValue.instance
    }
}

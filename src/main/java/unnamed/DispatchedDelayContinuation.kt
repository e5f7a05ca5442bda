/*
 * Starts or cancels work on worker, with mode fixed per instance. Modes 0 and 2 call worker.run
 * with Default and UserInput priority respectively, and use started to tell a first call from a
 * resumption. Mode 1 is a one-step block: it stores the Boolean argument in started and calls
 * worker.cancel only when that Boolean is false. invoke always runs a fresh instance made by
 * create.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class DispatchedDelayContinuation(
    @JvmField val worker: InputSource,
    completion: ContinuationRef?,
    @JvmField val mode: Byte,
) : SuspendBlock(2, completion), ComposableContent {
    /**
     * In modes 0 and 2, started marks that worker.run was launched. In mode 1 it holds the Boolean
     * passed to invoke.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (mode.toInt()) {
            0 -> {
                val scope = p1 as WorkScope?
                return (create(p2 as ContinuationRef?, scope) as DispatchedDelayContinuation).invokeSuspend(unit)
            }
            1 -> {
                // p1 must be a non-null Boolean, or the cast fails.
                val flag = p1 as Boolean
                (create(p2 as ContinuationRef?, flag) as DispatchedDelayContinuation).invokeSuspend(unit)
                // Mode 1 returns Unit whatever invokeSuspend produced.
                return unit
            }
            else -> {
                val scope = p1 as WorkScope?
                return (create(p2 as ContinuationRef?, scope) as DispatchedDelayContinuation).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        when (mode.toInt()) {
            // Modes 0 and 1 are kept, and any other mode becomes 2, so it runs at UserInput
            // priority.
            0 -> return DispatchedDelayContinuation(worker, completion, 0)
            1 -> {
                val copy = DispatchedDelayContinuation(worker, completion, 1)
                copy.started = value as Boolean
                return copy
            }
            else -> return DispatchedDelayContinuation(worker, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // started is set before worker.run so that resuming this continuation skips
                    // the run and only checks the result.
                    started = true
                    if (worker.run(MutatePriority.Default, this) === suspended) {
                        return suspended
                    }
                }
                // Unit is returned both when run completes without suspending and on resumption.
                outcome = unit
                return outcome
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // For example, invoke(false, c) cancels the worker, and invoke(true, c) does
                // nothing beyond the result check.
                if (!started) {
                    worker.cancel()
                }
                return unit
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (worker.run(MutatePriority.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}

/*
 * Runs action on BackgroundRunners.io, then clears the owner's busy indicator however the work
 * ends. reportResult chooses which indicator is cleared: busyState via updateState(null, false)
 * when true, isImporting when false. An ordinary exception is shown through
 * editorSession.showError and does not propagate. Cancellations and other throwables are rethrown
 * after the indicator is reset.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopedActionContinuation(
    @JvmField val owner: EditorViewModel2,
    @JvmField val reportResult: Boolean,
    @JvmField val action: SuspendFunction2,
    @JvmField val callback: VideoEditDocument,
    @JvmField val listener: u62,
    completion: ContinuationRef?,
) : SuspendBlock(2, completion), ComposableContent {
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as WorkScope?
        return (create(p2 as ContinuationRef?, scope) as ScopedActionContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        // The value argument is ignored, and the new instance starts with started false.
        return ScopedActionContinuation(owner, reportResult, action, callback, listener, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = owner
        // busyState is read once up front, so every exit path resets the same state object.
        val loading = viewModel.busyState
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        try {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
            } else {
                val task = ActionLambda(action, viewModel, callback, listener, null, 3)
                // started is set before the run so that a resume skips the launch and only
                // rethrows a failed result. It does so inside the try, where the same handlers
                // apply.
                started = true
                val outcome = BackgroundRunners.io.run(task, this)
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
        } catch (error: CancellationException) {
            if (reportResult) {
                loading.updateState(null, false)
            } else {
                viewModel.isImporting = false
            }
            throw error
        } catch (error: Exception) {
            // If showing the error throws, the indicator is still reset before that failure is
            // rethrown.
            try {
                viewModel.editorSession.showError(ErrorMessages.describe(error).message)
            } catch (failure: Throwable) {
                if (reportResult) {
                    loading.updateState(null, false)
                } else {
                    viewModel.isImporting = false
                }
                throw failure
            }
            if (reportResult) {
                loading.updateState(null, false)
                return UnitValue.INSTANCE
            }
            viewModel.isImporting = false
            return UnitValue.INSTANCE
        } catch (error: Throwable) {
            if (reportResult) {
                loading.updateState(null, false)
            } else {
                viewModel.isImporting = false
            }
            throw error
        }
        // Normal completion, on the first call or on resumption, resets the indicator here.
        if (!reportResult) {
            viewModel.isImporting = false
        } else {
            loading.updateState(null, false)
        }
        return UnitValue.INSTANCE
    }
}

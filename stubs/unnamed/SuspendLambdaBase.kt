// Stand-in for Kotlin's SuspendLambda, the base of a suspend lambda's state machine: Kotlin code can't
// extend the standard library's internal one, and Java can't implement resumeWith(Result) for Kotlin.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A suspend lambda's frame: invokeSuspend runs one step from the saved state, and when a step
 * completes its outcome goes to the completion. A resumption runs on the context's dispatcher.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?
) : Continuation<Any?> {

    /** A fresh frame of this lambda for [completion], with [argument] as its receiver. */
    open fun create(completion: Continuation<Any?>?, argument: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(completion, argument) has not been overridden")

    /** Runs one step with [result] (a value, or a failure as ResultChecks reads it); returns the outcome or the suspend marker. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(raw) })
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            completion!!.resumeWith(kotlin.Result.failure(e))
            return
        }
        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) {
            completion!!.resumeWith(kotlin.Result.success(outcome))
        }
    }
}

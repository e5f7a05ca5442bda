/*
 * Wraps one controller action as a coroutine body. invoke builds a fresh copy through create and
 * runs invokeSuspend, which on first entry picks refresh, load, save or reset from the state byte
 * and passes itself as the continuation. When that action resumes later, the invoked flag sends
 * the result through a failure check and completion with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class StateContinuation(
    val controller: ActionController,
    completion: Continuation<Unit>?,
    val state: Byte
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<CoroutineScope2, Continuation<Unit>, Any?> {
    var invoked = false

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? =
        (create(p2 as Continuation<Any?>, p1) as StateContinuation).invokeSuspend(Unit)

    // States outside 0..6 are normalised to 7.
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        StateContinuation(controller, completion as Continuation<Unit>, if (state in 0..6) state else 7.toByte())

    override fun invokeSuspend(result: Any?): Any? {
        if (invoked) {
            if (invoked) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.invalidState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        // Set before the call so that a resume from the action takes the completion branch instead
        // of starting the action again.
        invoked = true
        // The state selects which controller action this coroutine runs.
        val call = when (state) {
            // Through invoke, a state such as 9 is turned into 7 by create, so it also runs
            // refresh.
            0.toByte(), 7.toByte() -> controller.refresh(this)
            1.toByte(), 3.toByte() -> controller.load(this)
            2.toByte(), 5.toByte() -> controller.save(this)
            4.toByte(), 6.toByte() -> controller.reset(this)
            else -> controller.refresh(this)
        }
        // Suspension passes up unchanged, and any other value means the action finished without
        // suspending.
        return if (call === SuspendMarker.COROUTINE_SUSPENDED) {
            SuspendMarker.COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}

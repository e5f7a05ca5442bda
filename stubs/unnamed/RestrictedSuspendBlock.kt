// Stand-in for Kotlin's RestrictedSuspendLambda (a suspend lambda of a restricted scope such as a sequence builder): a SuspendLambdaBase of arity 2 with an empty context.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedSuspendBlock(completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

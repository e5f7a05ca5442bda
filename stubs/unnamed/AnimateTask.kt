// Stand-in for the fling block of Compose's ScrollingLogic.doFlingAnimation as withContext runs it: the fling behaviour flings the host by the velocity and the velocity left comes back.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AnimateTask(
    private val velocity: Float,
    private val animator: FlingAnimator,
    private val host: OwnerHost,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { with(animator.behavior) { host.performFling(velocity) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Float>)
}

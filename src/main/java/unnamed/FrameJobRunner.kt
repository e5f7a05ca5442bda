package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the editor's frame-extraction jobs one at a time, each in the caller's coroutine: a job
 * holds a video decoder while it runs, so jobs for several clips wait for one another. A job is a
 * suspend lambda of no arguments in its JVM form (invoke(continuation), e.g. CoroutineRunner).
 */
object FrameJobRunner {
    private val mutex = Mutex()

    @JvmStatic
    suspend fun execute(job: Function1<Any?, Any?>): Any? =
        mutex.withLock { suspendCoroutineUninterceptedOrReturn { continuation -> job(continuation) } }
}

/*
 * Wraps a flow so a completion action runs after collection ends, with null on success or with the
 * thrown error on failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * 包装 [upstream]：收集正常结束后以 null 调用 [onComplete]；收集抛出异常时以该异常调用
 * [onComplete]，再把异常重新抛给调用者。
 */
class GuardedFlowCollector(
    val upstream: ValueFlow,
    val onComplete: suspend ValueCollector.(Throwable?) -> Unit,
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {
            runCompletionAction(ErrorCollector(throwable), onComplete, throwable)
            // The error reaches the caller once the completion action returns.
            throw throwable
        }
        val scoped = ScopedCollector(collector, coroutineContext)
        try {
            scoped.onComplete(null)
        } finally {
            // The scoped collector is released even if onComplete throws.
            scoped.release()
        }
    }
}

// Stand-in for kotlinx's internal invokeSafely (renamed runCompletionAction), as the Kotlin callers name it.
package unnamed

/**
 * Runs a flow's completion [action] on [collector] with [cause]; an exception from the action
 * other than [cause] itself is added to [cause] as suppressed before it propagates, as kotlinx does.
 */
suspend fun runCompletionAction(
    collector: ValueCollector,
    action: suspend ValueCollector.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) cause.addSuppressed(e)
        throw e
    }
}

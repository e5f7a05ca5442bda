package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs an edit of the media library (a function of the current state, its document and the
 * continuation, such as FilterFunction) and hands the change it returns to applyMediaMutation
 * with onAccepted: true when the change was applied, false when there was none or it was refused.
 */
suspend fun MediaLibraryController.perform(onAccepted: Action, edit: u62): Any? {
    val state = (stateSupplier as () -> Any?)()
    val document = (documentSupplier as () -> Any?)()
    val mutation = suspendCoroutineUninterceptedOrReturn<Any?> { edit.h(state, document, it) } ?: return false
    return (applyMediaMutation as (Any?, Any?) -> Any?)(mutation, onAccepted)
}

// Stand-in for kotlinx FlowCollector as DataStoreMapper calls it: emit in continuation-passing form, named collect.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A flow collector (DataFlowStage) whose emit is its collect, given the caller's continuation. */
interface FlowEmitter : DataFlowStage {
    /** Takes one value; returns the suspend marker when it suspends, else its result. */
    fun collect(value: Any?, completion: ContinuationRef?): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collect(value, it) }
    }
}

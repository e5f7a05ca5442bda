// Stand-in for kotlinx-coroutines' FlowCollector of SharingCommand as decompiled code calls it, with an explicit continuation.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Passes each command on to [downstream]; emit returns the suspend marker while the downstream is suspended. */
class CommandCollector(@JvmField val downstream: FlowCollector<ShareCommand>) {
    fun emit(command: ShareCommand, continuation: CoroutineFrame): Any? =
        (suspend { downstream.emit(command) }).startCoroutineUninterceptedOrReturn(continuation)
}

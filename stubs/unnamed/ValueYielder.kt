// Stand-in for Kotlin's sequence builder scope (SequenceScope.yield under a renamed name): it keeps the yielded value and the frame that resumes for the next one.
package unnamed

import kotlin.coroutines.Continuation

open class ValueYielder {
    @JvmField
    var value: Any? = null

    @JvmField
    var nextStep: Continuation<Any?>? = null

    fun collectValue(frame: Continuation<Any?>, value: Any?): Any? {
        this.value = value
        nextStep = frame
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}

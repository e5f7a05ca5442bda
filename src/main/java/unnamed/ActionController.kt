package unnamed

import kotlin.coroutines.Continuation

/** A controller whose four suspending actions StateContinuation runs; each returns its result or the suspend marker. */
interface ActionController {
    fun refresh(continuation: Continuation<Any?>): Any?

    fun load(continuation: Continuation<Any?>): Any?

    fun save(continuation: Continuation<Any?>): Any?

    fun reset(continuation: Continuation<Any?>): Any?
}

// Stand-in for Kotlin's Continuation under the name the Kotlin callers use: a suspend call's frame.
package unnamed

import kotlin.coroutines.Continuation

/** A coroutine frame: Kotlin's own Continuation, taking any result. */
typealias CoroutineFrame = Continuation<Any?>

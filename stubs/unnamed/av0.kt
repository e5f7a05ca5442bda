// Stand-in for Kotlin's Continuation under its renamed name (av0), as the Kotlin suspend lambdas name it.
package unnamed

import kotlin.coroutines.Continuation

/** A coroutine frame: Kotlin's own Continuation, taking any result. */
typealias av0 = Continuation<Any?>

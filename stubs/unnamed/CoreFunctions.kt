// Stand-in for the Kotlin standard library's Result.box-impl and kotlinx's delay as decompiled suspend code calls them.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kotlin runtime helpers that decompiled code calls by their JVM names. */
object CoreFunctions {
    /** Boxes a raw result (a value, or a failure as ResultChecks reads it) as a kotlin.Result. */
    @JvmStatic
    fun wrapResult(value: Any?): Any = kotlin.Result.success(value)

    /** kotlinx's delay(ms) with an explicit continuation: the suspend marker while waiting. */
    @JvmStatic
    fun delayFor(millis: Long, continuation: CoroutineFrame): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Animation-core's AnimationState.copy(value = value): a new state at value. */
    @JvmStatic
    fun copyWithValue(state: AnimatedValue, value: Float): AnimatedValue = AnimatedValue(value)
}

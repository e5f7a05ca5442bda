// Stand-in for the Kotlin standard library's Result.box-impl as decompiled suspend code calls it.
package unnamed

/** Kotlin runtime helpers that decompiled code calls by their JVM names. */
object CoreFunctions {
    /** Boxes a raw result (a value, or a failure as ResultChecks reads it) as a kotlin.Result. */
    @JvmStatic
    fun wrapResult(value: Any?): Any = kotlin.Result.success(value)
}

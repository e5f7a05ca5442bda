// Stand-in for Kotlin's SequenceScope under the name the renamed code uses: the served scope itself, with yield as yieldElement.
package unnamed

/** The scope of a sequence or iterator builder. */
typealias ElementScope = SequenceScope<Any?>

/** Hands [element] to the iterator's reader and suspends until the next one is asked for. */
suspend fun ElementScope.yieldElement(element: Any?) = yield(element)

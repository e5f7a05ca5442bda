// Stand-in for Kotlin's Continuation as the renamed suspend lambdas name it (ContinuationRef): the same type as CoroutineFrame.
package unnamed

/** A continuation of any result. */
typealias ContinuationRef = CoroutineFrame

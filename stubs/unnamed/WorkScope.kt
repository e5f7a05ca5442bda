// Stand-in for kotlinx.coroutines' CoroutineScope as the renamed suspend lambdas name it (WorkScope).
package unnamed

/** The scope a suspend lambda is started in. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope

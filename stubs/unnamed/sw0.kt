// Stand-in for kotlinx.coroutines' CoroutineScope under its renamed name (sw0), as the renamed suspend lambdas name it.
package unnamed

/** The scope a renamed suspend lambda is started in. */
typealias sw0 = kotlinx.coroutines.CoroutineScope

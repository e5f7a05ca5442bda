// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its renamed name (v50): FutureCompleter, whose set is named b.
package unnamed

/** The completing side of a future. */
typealias v50 = FutureCompleter

/** Completes the future with the value (set); false when it was already done. */
fun FutureCompleter.b(value: Any?): Boolean = set(value)

// Stand-in for kotlinx's Flow under its renamed name (ValueFlow), as the Kotlin callers name it.
package unnamed

import kotlinx.coroutines.flow.Flow

/** A cold stream of values: kotlinx's own Flow, of any value. */
typealias ValueFlow = Flow<Any?>

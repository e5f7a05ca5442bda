// Stand-in for kotlinx's FlowCollector under its renamed name (ValueCollector), as the Kotlin callers name it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** What a flow emits into: kotlinx's own FlowCollector, of any value. */
typealias ValueCollector = FlowCollector<Any?>

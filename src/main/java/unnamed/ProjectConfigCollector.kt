package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Gives the events a task collects, or null when it has none. */
fun interface EventProvider {
    fun eventFlow(): Flow<Any?>?
}

/**
 * Collects EventProvider's events for a project config (kind 0: a project's info with its
 * pipeline config, see ProjectConfig): keeps the last event seen and how many came.
 */
class ProjectConfigCollector(@JvmField val config: ProjectConfig, @JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var latest: Any? = null
    @JvmField var count = 0

    override suspend fun emit(value: Any?) {
        latest = value
        count++
    }
}

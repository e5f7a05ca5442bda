package unnamed

/**
 * What TaskRunner3 publishes: the entries its loader gave by key, whether a load is running
 * (scanning), and loading, set when a load ended without its entries.
 */
data class RunnerState(
    @JvmField val entries: Map<*, *> = emptyMap<Any?, Any?>(),
    @JvmField val scanning: Boolean = false,
    @JvmField val loading: Boolean = false,
)

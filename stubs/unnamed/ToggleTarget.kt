package unnamed

/** Stand-in for the renamed target that ToggleInvoker resumes: one of its two suspend steps runs per invoker. */
interface ToggleTarget {
    suspend fun runFirst()

    suspend fun runSecond()
}

// Stand-in for a renamed camera-pipe result source: load gives its result, and status its current code, read when the load fails.
package unnamed

interface LoadSource {
    suspend fun load(flag: Boolean): Any?

    fun status(): LoadStatus
}

/** A source's status: its current code. */
interface LoadStatus {
    fun currentCode(): Any
}

/** A load's outcome. */
interface LoadResult

/** A failed load: the error and the source's status code then. */
class LoadFailure(@JvmField val error: Throwable, @JvmField val code: Int) : LoadResult

/** A load's outcome with a flag. */
class ResultWithFlag(@JvmField val result: LoadResult, @JvmField val flag: Boolean)

// Stand-in for androidx DataStore's internal State (Data, ReadException, UnInitialized, Final), which its flows carry and callers unwrap.
package unnamed

/** What a DataStore holds: not read yet, its data, a failed read, or closed for good. */
abstract class DataStoreState

/** The store's data has not been read yet (DataStore's UnInitialized). */
object UninitializedState : DataStoreState()

/** The store's current data (DataStore's Data). */
class FrameFuture(@JvmField val value: Any?) : DataStoreState()

/** Reading the store failed with [error] (DataStore's ReadException). */
class FailedState(@JvmField val error: Throwable) : DataStoreState()

/** The store is closed for good, for [finalException] (DataStore's Final). */
class FinalState(@JvmField val finalException: Throwable) : DataStoreState()

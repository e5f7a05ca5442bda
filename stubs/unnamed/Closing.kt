// Stand-in for the Kotlin standard library's closeFinally (what `use` runs at its end), which Kotlin code can't call itself.
package unnamed

import java.io.Closeable

object Closing {
    /** Closes [closeable]; a failure while closing is added to [cause] when there is one, else thrown. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

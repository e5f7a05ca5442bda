package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs [releasePathRef] with the held classifier, creating a new one under the lock
 * when none is held or the held one is destroyed.
 */
class ReleaseTextClassifierAction(
    private val lock: TextClassifierHolder,
    private val releasePathRef: suspend (TextClassifier) -> Any?
) {

    suspend operator fun invoke(): Any? {
        // The lock is taken before try, so unlock runs only when the lock is actually held.
        lock.mutex.lock()
        val classifier: TextClassifier = try {
            val current = lock.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                ResultUtils.unwrapClassifier(
                    withTimeout(300L.toDuration(DurationUnit.MILLISECONDS)) {
                        lock.initialize()
                    }
                )
            }
        } finally {
            lock.mutex.unlock(null)
        }
        // This runs after the mutex is released, so other callers are not held during the call. It
        // is limited to 200ms.
        return withTimeout(200L.toDuration(DurationUnit.MILLISECONDS)) {
            releasePathRef(classifier)
        }
    }
}

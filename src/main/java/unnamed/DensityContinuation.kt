/*
 * Gives each pointer handler its own scope: the handler's density and unit conversions go to the
 * scope it was built with, and the object is also the continuation that finishes the handler's
 * work. When resumed, it removes itself from the scope's handler list under the scope's lock, then
 * passes the result to the wrapped completion. mutateWithPriority parks the caller until the
 * stored continuation is resumed with a pointer event. performFling runs a block while a launched
 * timer fails that stored continuation with WaitTimeoutException, and fling turns that timeout
 * into null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityContinuation(
    val scope: ContinuationOrScope,
    val completion: CancellableContinuation<Any?>
) : DrawScope, Continuation<Any?> {
    val density: ContinuationOrScope = scope
    var continuation: CancellableContinuation<PointerEvent>? = null
    /**
     * Pass requested by the most recent mutateWithPriority call; Main until one is made.
     */
    var priority: PointerEventPass = PointerEventPass.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {
        // The handler list is guarded by scope.lock, and completion is resumed only after the lock
        // is released.
        synchronized(this.scope.lock) {
            this.scope.handlers.remove(this)
        }
        this.completion.resumeWith(result)
    }

    override fun getDensity(): Float {
        return density.getDensity()
    }

    override fun getFontScale(): Float {
        return density.getFontScale()
    }

    /**
     * With density 2, 10 dp gives 20 px.
     */
    override fun dpToPx(dp: Float): Float {
        return dp * this.getDensity()
    }

    override fun pxToSp(f: Float): Long {
        return density.pxToSp(f)
    }

    /**
     * Inverse of dpToPx: 20 px at density 2 gives 10 dp.
     */
    override fun pxToDp(px: Float): Float {
        return px / this.getDensity()
    }

    override fun intToDp(i: Int): Float {
        return density.intToDp(i)
    }

    override fun spToDp(l: Long): Float {
        return density.spToDp(l)
    }

    override fun spToPx(l: Long): Float {
        return density.spToPx(l)
    }

    override fun dpSizeToSize(l: Long): Long {
        return density.dpSizeToSize(l)
    }

    override fun roundToPx(f: Float): Int {
        return density.roundToPx(f)
    }

    override fun sizeToDpSize(l: Long): Long {
        return density.sizeToDpSize(l)
    }

    override fun dpToSp(f: Float): Long {
        return density.dpToSp(f)
    }

    // Per axis, half of the amount by which the minimum touch target exceeds the node's size, packed as two floats.
    fun getCenterOffset(): Long {
        val node = this.scope
        val minimumSize = node.dpSizeToSize(NodeUtils.requireLayoutNode(node).config.minTargetSize())
        val size = node.size
        // The high 32 bits of minimumSize hold the width as float bits, while those of size hold
        // it as an int. A 48 px minimum on a 40 px node gives (48 - 40) / 2 = 4, and a node wider
        // than the minimum gives 0.
        val horizontal = max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Horizontal goes in the high 32 bits and vertical in the low 32 bits, matching the layout
        // of the inputs.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getBounds(): ObjectType {
        return NodeUtils.requireLayoutNode(scope).config
    }

    suspend fun mutateWithPriority(mutatePriority: PointerEventPass): PointerEvent {
        // Only stores the continuation and pass; nothing here resumes it, so the caller waits for
        // whoever delivers the next event.
        return suspendCancellableCoroutine { continuation ->
            this.continuation = continuation
            this.priority = mutatePriority
        }
    }

    suspend fun <T> performFling(timeoutMillis: Long, block: suspend DrawScope.() -> T): T {
        // A non-positive timeout fails a wait pending at this moment straight away, before the
        // block starts.
        if (timeoutMillis <= 0L) {
            continuation?.resumeWith(kotlin.Result.failure(WaitTimeoutException(timeoutMillis)))
        }

        // After timeoutMillis, fails whichever continuation is stored at that time, so the wait
        // inside block throws WaitTimeoutException.
        val job = scope.nodeScope().launch {
            delay(timeoutMillis)
            continuation?.resumeWith(kotlin.Result.failure(WaitTimeoutException(timeoutMillis)))
        }

        try {
            return block.invoke(this)
        } finally {
            // Runs whether block returns or throws, so the timer cannot fail a wait made after the
            // block has ended.
            job.cancel(CancelSignals.cancelled)
        }
    }

    /**
     * Only WaitTimeoutException becomes null; any other exception from the block propagates.
     */
    suspend fun <T> fling(timeoutMillis: Long, block: suspend DrawScope.() -> T): T? {
        try {
            return performFling(timeoutMillis, block)
        } catch (timeout: WaitTimeoutException) {
            return null
        }
    }
}

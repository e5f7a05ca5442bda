/*
 * Decodes frames of one clip at chosen positions and passes each bitmap to a callback, run as a
 * suspend lambda with a resumable state machine. invoke copies the constructor values into a fresh
 * instance and starts it. The first run keeps only the indices from 0 up to count, runs them
 * through om0.T0 and om0.P0, and builds a g52 extractor for the clip's source URI. It then loops:
 * extractFrameBitmap for each position, then frameFuture with that position and its bitmap. Every
 * local is saved into fields before each suspending call, and the extractor is passed to j73.H
 * when the work ends, whether normally or with an error.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.SeekParameters
import com.google.common.collect.ImmutableList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive

class CoroutineRunner(
    @JvmField val count: Int,
    @JvmField val indices: List<*>,
    @JvmField val source: ClipItem,
    @JvmField val frameSource: AudioMediaLoader,
    @JvmField val frameFuture: Function3<Any?, Any?, Any?, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {
    /**
     * Despite its name, this holds count across suspensions, not a loop position.
     */
    @JvmField var index = 0
    /**
     * The position being decoded; the state-1 resume needs it to call the callback.
     */
    @JvmField var frame = 0
    @JvmField var resource: AutoCloseable? = null
    @JvmField var frameSourceHolder: AudioMediaLoader? = null
    @JvmField var clipItem: ClipItem? = null
    @JvmField var decoder: Function3<Any?, Any?, Any?, Any?>? = null
    @JvmField var extractor: g52? = null
    @JvmField var iterator: Iterator<*>? = null
    /**
     * 0 means not started, 1 means waiting on extractFrameBitmap, and 2 means waiting on the
     * callback.
     */
    @JvmField var state: Byte = 0

    override fun invoke(o: Any?): Any? {
        val continuation = o as Continuation<Any?>
        val frameSource = this.frameSource
        val frameFuture = this.frameFuture
        return CoroutineRunner(count, this.indices, source, frameSource, frameFuture, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val state = this.state
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val closeable: AutoCloseable?
        val source: AudioMediaLoader
        val extractor: g52
        val count: Int
        val callback: Function3<Any?, Any?, Any?, Any?>
        val clip: ClipItem
        val iterator: Iterator<*>
        if (state.toInt() == 0) {
            ResultChecks.throwOnFailure(o)
            var n = this.count
            // A negative count is clamped to 0, and a count of 0 returns before any extractor is
            // built.
            if (n < 0) {
                n = 0
            }
            if (n == 0) {
                return unit
            }
            count = n
            val inRange = ArrayList<Any?>()
            for (element in this.indices as Iterable<*>) {
                val value = (element as Number).toInt()
                // Out-of-range indices are dropped. For example, count 10 with [3, 12, -1, 3]
                // leaves [3, 3] before the om0 calls.
                if (value >= 0 && value < n) {
                    inRange.add(element)
                }
            }
            val sorted = om0.P0(om0.T0(inRange)) as List<*>
            // When no position is left, the body returns without creating the extractor.
            if (sorted.isEmpty()) {
                return unit
            }
            clip = this.source
            val path = clip.sourcePath
            val uri = Uri.parse(path)
            val mediaItem = MediaItem.Builder().setMediaId("").setUri(uri).build()
            source = this.frameSource
            val builder = hh2(source.context, mediaItem)
            // NEXT_SYNC allows seeking to the sync sample after the requested position instead of
            // an exact frame.
            builder.e = SeekParameters.NEXT_SYNC
            val width = clip.width
            val targetHeight: Int
            if (width > 0 && clip.height > 0) {
                // Thumbnail height for a 160 px wide frame, capped at 90.
                val min = Math.min(90L, clip.height * 160L / width)
                // For 1920x1080, 1080*160/1920 = 90 is kept. For 1080x1920, 1920*160/1080 = 284 is
                // capped to 90. For 4000x10, 10*160/4000 = 0 becomes 1. The Long arithmetic keeps
                // height*160 from overflowing Int.
                targetHeight = (if (min < 1L) 1L else min).toInt()
            } else {
                // A width or height of zero or less falls back to a height of 90.
                targetHeight = 90
            }
            builder.d = ImmutableList.of(ib4(-1, targetHeight, -1.0f, 0, false))
            extractor = g52(builder)
            // The main try block has not started yet, so a failure here hands the extractor and
            // the error to j73.H itself before rethrowing.
            iterator = try {
                sorted.iterator()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    j73.H(extractor, e)
                }
            }
            callback = this.frameFuture
            closeable = extractor
        } else {
            // Any other state on resume goes to Failures.illegalState, and the body returns null.
            if (state.toInt() != 1 && state.toInt() != 2) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = this.index
            iterator = this.iterator!!
            extractor = this.extractor!!
            callback = this.decoder!!
            clip = this.clipItem!!
            source = this.frameSourceHolder!!
            closeable = this.resource
        }
        try {
            // State 1 resumes with the decoded bitmap. It saves the locals, moves to state 2 and
            // passes the saved frame and the bitmap to the callback.
            if (state.toInt() == 1) {
                val frame = this.frame
                ResultChecks.throwOnFailure(o)
                val bitmap = o as Bitmap
                this.resource = closeable
                this.frameSourceHolder = source
                this.clipItem = clip
                this.decoder = callback
                this.extractor = extractor
                this.iterator = iterator
                this.index = count
                this.frame = frame
                this.state = 2
                if (callback.invoke(frame, bitmap, this) === suspended) {
                    return suspended
                }
            } else if (state.toInt() == 2) {
                // State 2 resumes after the callback. Only a failed result matters here; after
                // that, the loop moves on to the next position.
                ResultChecks.throwOnFailure(o)
            }
            while (iterator.hasNext()) {
                val position = (iterator.next() as Number).toInt()
                val context: CoroutineContext = this.context
                // Cancellation is checked before each frame. A cancelled job throws here, and the
                // catch below passes the extractor to j73.H.
                context.ensureActive()
                this.resource = closeable
                this.frameSourceHolder = source
                this.clipItem = clip
                this.decoder = callback
                this.extractor = extractor
                this.iterator = iterator
                this.index = count
                this.frame = position
                this.state = 1
                // The decode starts with this as its continuation, so if it suspends, the resume
                // enters the state-1 branch.
                val result = (suspend { source.extractFrameBitmap(extractor, clip, position, count) }).startCoroutineUninterceptedOrReturn(this)
                if (result === suspended) {
                    return suspended
                }
                val bitmap = result as Bitmap
                this.resource = closeable
                this.frameSourceHolder = source
                this.clipItem = clip
                this.decoder = callback
                this.extractor = extractor
                this.iterator = iterator
                this.index = count
                this.frame = position
                this.state = 2
                if (callback.invoke(position, bitmap, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                // The error and the closeable go to j73.H in finally, and the error still
                // propagates.
                j73.H(closeable, e)
            }
        }
        // On normal completion, j73.H gets the closeable with a null error.
        j73.H(closeable, null)
        return unit
    }
}

/*
 * Fills a thumbnail frame cache for a list of clip frame requests, trying memory first, then a
 * disk store, then extraction from the video itself. For each request the clip is resolved into a
 * source key, and each frame index not in memory is read from disk. Indices still absent are
 * extracted together in one batch, and every frame gained is put in memory, and on disk when
 * extracted, before an incremental publish. A final publish always runs in the finally block,
 * whether the loop completes, returns early or throws. Cancellation propagates, while any other
 * failure sets the stop flag's field and moves on to the next request.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Holds all the state one load run needs and is itself the suspend block, so it can be launched
 * directly in a coroutine scope.
 */
class FrameLoader(
    private val frames: List<FrameRequest>,
    private val sourceCache: ThumbnailLoader,
    private val sourceResolver: VideoEditDocument,
    private val stopFlag: mk4,
    private val deadline: Long,
    private val sourceListener: c62,
    private val bitmapsByKey: Map<String, Bitmap>,
    private val progressListener: e62,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Read once before the loop so the finally block reports on these same references even if
        // the loop exits early.
        val tracer = sourceCache.options
        val memoryCache = sourceCache.cache
        try {
            for (request in frames) {
                // Throws the cancellation straight to the finally block, skipping the per-request
                // handlers below.
                coroutineScope.ensureActive()
                val clip = sourceResolver.getClip(request.clipId)
                // The fingerprint is part of the key only when a revision is present, so a blank
                // revision gives keys that ignore the fingerprint.
                val frameSource = VideoThumbnailCacheKey(
                    clip.sourcePath,
                    clip.sourceRevision,
                    if (clip.sourceRevision.isNotBlank()) clip.sourceFingerprint else "",
                    clip.sourceDurationMs,
                    clip.width,
                    clip.height,
                    clip.startMs,
                    clip.endMs,
                    clip.speed,
                )
                val startNs = System.nanoTime()
                try {
                    // Frames found neither in memory nor on disk; these are extracted from the video
                    val missingIndices = ArrayList<Int>()
                    for (index in request.frameIndices) {
                        coroutineScope.ensureActive()
                        val key = FrameKey(frameSource, index)
                        // A missing entry and an entry without a frame are treated alike, and both
                        // go on to the disk read.
                        if (((sourceCache.cache.entries as Map<*, *>)[key] as ThumbnailEntry?)?.frame == null) {
                            val bitmap = sourceCache.sourceProvider.load(key)
                            coroutineScope.ensureActive()
                            // Checked after the suspending disk read, because the run may have
                            // been superseded meanwhile; returning still reaches the final
                            // publish.
                            if (!ThumbnailLoader.isCurrent(deadline, sourceCache, sourceListener, bitmapsByKey)) {
                                return
                            }
                            if (bitmap != null) {
                                sourceCache.cache.put(key, bitmap)
                                ThumbnailLoader.publish(
                                    progressListener,
                                    sourceListener,
                                    sourceResolver,
                                    sourceCache,
                                    stopFlag,
                                    deadline,
                                    bitmapsByKey,
                                    true,
                                )
                            } else {
                                // Only indices that missed both memory and disk are passed to the
                                // extractor.
                                missingIndices.add(index)
                            }
                        }
                    }
                    if (missingIndices.isNotEmpty()) {
                        val extractor = sourceCache.repository
                        // About one frame per 2.5 s of footage, kept within 12..512
                        val frameCount = ((clip.getDurationMs().coerceAtLeast(1L) + 2499L) / 2500L)
                            .coerceIn(12L, 512L)
                            .toInt()
                        // For example, 60,000 ms gives 62,499 / 2,500 = 24 frames, 1,000 ms is
                        // raised to 12, and 2,000,000 ms (800) is cut to 512. The callback
                        // receives each extracted frame by index.
                        extractor.processFrames(clip, frameCount, missingIndices) { index: Int, bitmap: Bitmap ->
                            coroutineScope.ensureActive()
                            // Frames the extractor yields beyond the missing indices are dropped,
                            // as is everything once the run stops being current.
                            if (index in missingIndices &&
                                ThumbnailLoader.isCurrent(deadline, sourceCache, sourceListener, bitmapsByKey)
                            ) {
                                sourceCache.cache.put(FrameKey(frameSource, index), bitmap)
                                // Written to disk as well so a later run can take the cheaper disk
                                // path for this frame.
                                sourceCache.sourceProvider.save(bitmap, FrameKey(frameSource, index))
                                ThumbnailLoader.publish(
                                    progressListener,
                                    sourceListener,
                                    sourceResolver,
                                    sourceCache,
                                    stopFlag,
                                    deadline,
                                    bitmapsByKey,
                                    true,
                                )
                            }
                        }
                    }
                    // Timing and coverage figures are only gathered while tracing
                    if (sourceCache.options != null) {
                        val elapsedNs = System.nanoTime() - startNs
                        val requested = request.frameIndices.size
                        val stillMissing = request.frameIndices.count {
                            ((sourceCache.cache.entries as Map<*, *>)[FrameKey(frameSource, it)] as ThumbnailEntry?)?.frame == null
                        }
                    }
                } catch (e: CancellationException) {
                    if (sourceCache.options != null) {
                        val elapsedNs = System.nanoTime() - startNs
                    }
                    // Rethrown so that cancellation ends the whole loop instead of counting as a
                    // failed request.
                    throw e
                } catch (e: Exception) {
                    // Any other error marks the stop flag and leaves the rest of this request
                    // unfilled, but later requests still run.
                    stopFlag.a = true
                    if (sourceCache.options != null) {
                        val elapsedNs = System.nanoTime() - startNs
                    }
                }
            }
        } finally {
            // The closing publish passes false where the incremental calls pass true.
            ThumbnailLoader.publish(
                progressListener,
                sourceListener,
                sourceResolver,
                sourceCache,
                stopFlag,
                deadline,
                bitmapsByKey,
                false,
            )
            // The resident frame count and byte size are gathered only when tracing options are
            // set.
            if (tracer != null) {
                mapOf(
                    "residentFrames" to (memoryCache.entries as Map<*, *>).size.toString(),
                    "residentBytes" to memoryCache.currentSize.toString(),
                )
            }
        }
    }
}

// The thumbnail disk cache's read (TaskContinuation kind 6) and write (kind 7), run on the IO dispatcher.
@Suppress("UNCHECKED_CAST")
private suspend fun HevcDetector.load(key: CacheKey): Bitmap? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
    TaskContinuation(this, key, null, 6.toByte()) as suspend CoroutineScope.() -> Bitmap?)

/**
 * Wraps the disk write the same way as the read above, so the encoding happens off the caller's
 * thread.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun HevcDetector.save(bitmap: Bitmap, key: CacheKey) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
    TaskContinuation(this, bitmap, key, null, 7.toByte()) as suspend CoroutineScope.() -> Boolean)

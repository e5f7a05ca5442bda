/*
 * Serves Android loading and audio editing work from one context, selected by a type byte: it
 * picks a model loader, loads drawables and runs a one-time initialization on a short-lived single
 * worker thread. `startRecording` and `extractAudioAsync` each start a plain thread with a task.
 * The task shares a main-looper Handler and AtomicBoolean flags with the handle returned to the
 * caller, so the caller can signal the running job. The suspend helpers pick video frames at
 * evenly spaced times and write sticker PNGs to app storage. Companion helpers map file extensions
 * to codes, find audio tracks, package waveform peaks and remove default output files.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class AudioMediaLoader(
    val context: Context,
    val type: Byte,
    // Keeps the given context as it is instead of resolving it by type
    @Suppress("UNUSED_PARAMETER") keepContext: Boolean
) :
    ModelLoaderFactory<Any, Any>,
    DataFetcher,
    ResourceDecoder<Drawable> {
    /**
     * Types 3, 11 and 12 keep the given context; every other type, 5 included, switches to its
     * applicationContext before the main constructor runs.
     */
    constructor(context: Context, type: Byte) :
            this(context.resolveContext(type), type, false)

    /**
     * Type 1 wraps this object as the fetcher, 6 and 7 read assets with different flags, and every
     * other type builds an Int-to-InputStream loader from the options.
     */
    override fun createDataFetcher(foo: LoaderOptions): ModelLoader<Any, Any> {
        return when (type.toInt()) {
            1 -> ResourceLoader(context, this)
            6 -> AssetLoader(context, 0)
            7 -> AssetLoader(context, 2)
            else -> ResourceLoader(
                context,
                foo.build(Int::class.javaObjectType, InputStream::class.java)
            )
        }
    }

    override fun getDataClass(): Class<Drawable> = Drawable::class.java

    override fun initialize(callback: InitCallback) {
        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time. The worker thread ends after 15 seconds idle.
        val threadPoolExecutor =
            ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                LinkedBlockingDeque<Runnable>(),
                NamedThreadFactory("EmojiCompatInitializer", 0)
            )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(DispatchTask3(this, callback, threadPoolExecutor, 16))
    }

    override fun close(drawable: Drawable) {
        // Nothing to release for a drawable
    }

    /**
     * The resources argument is not used; drawables always resolve through the stored context.
     */
    override fun loadDrawable(i: Int, theme: Resources.Theme?, resources: Resources?): Drawable =
        MathUtil.getDrawable(context, context, i, theme)

    /**
     * Starts writing the configured audio output on a background thread.
     * Returns a handle for controlling the running job.
     */
    fun startRecording(
        config: AudioExtractConfig,
        foo: ActionHandler,
        foo2: ActionHandler,
        foo3: ActionHandler
    ): RecordingHandle {
        val outputPath: String? = config.outputPath
        // A speed of zero or below counts as no change. For example, 1.5 gives true, while 1.0 and
        // -2.0 give false.
        val needsSpeedChange: Boolean =
            config.speed > 0.0f && config.speed != 1.0f
        // Lower-casing with Locale.ROOT makes "WAV" match too.
        val foo5: String = config.format.lowercase(Locale.ROOT)
        // WAV output wins even when a speed change is asked for. Only non-WAV formats with a speed
        // change go to the AAC task, and the rest reuse the WAV task in mode 1.
        return if (foo5 == "wav") {
            val has: AtomicBoolean = AtomicBoolean(false)
            val u: Handler = Handler(Looper.getMainLooper())
            // With no outputPath, a timestamped file in cacheDir is used. `deleteOutputFile` only
            // ever removes files created this way.
            val foo6: File =
                outputPath?.let { File(it) } ?: File(
                    context.cacheDir,
                    FileNames.withTimestamp(
                        System.currentTimeMillis(),
                        "audio_output_",
                        ".wav"
                    )
                )
            Thread(
                WavRecordTask(
                    this, config, foo6, u, has, foo, foo2, foo3, 0
                )
            ).start()
            // The handle holds the same flag the task reads, which is how the caller reaches the
            // running thread.
            WavHandle(has, 0)
        } else if (needsSpeedChange) {
            val u: Handler = Handler(Looper.getMainLooper())
            val has: AtomicBoolean = AtomicBoolean(false)
            val foo7: AtomicBoolean = AtomicBoolean(false)
            val u2: AtomicReference<Any?> = AtomicReference<Any?>(null)
            val foo8: File =
                outputPath?.let { File(it) } ?: File(
                    context.cacheDir,
                    "audio_output_" + System.currentTimeMillis() + "." + config.normalizedFormat()
                )
            Thread(
                AacRecordTask(
                    this, config, u, foo3,
                    foo7, u2, foo8, foo, has, foo2
                )
            ).start()
            // The handle gets the same flags, handler, reference and file as the task, so both
            // sides see the same state.
            AacHandle(foo7, has, u, u2, foo3, config, foo8)
        } else {
            val has: AtomicBoolean = AtomicBoolean(false)
            val u: Handler = Handler(Looper.getMainLooper())
            val foo9: File =
                outputPath?.let { File(it) } ?: File(
                    context.cacheDir,
                    "audio_output_" + System.currentTimeMillis() + "." + config.normalizedFormat()
                )
            Thread(
                WavRecordTask(
                    this, config, foo9, u, has, foo, foo2, foo3, 1
                )
            ).start()
            WavHandle(has, 1)
        }
    }

    suspend fun extractFrameBitmap(
        frameSource: g52,
        clip: ClipItem,
        index: Int,
        count: Int
    ): Bitmap? {
        // Worked case: count 5, index 2, clip 1000–3000 ms gives lastIndex 4 and duration
        // 2,000,000 µs. That yields 1,999,999·2/4 + 1,000,000 = 1,999,999 µs. Index 4 gives
        // 2,999,999 µs, just before the clip end. A count of 1 or less always gives the start
        // time.
        val lastIndex = count.coerceAtLeast(1) - 1
        val coerceInclusive = index.coerceIn(0, lastIndex)
        val clipDuration = clip.endMs * 1000L - clip.startMs * 1000L
        // Spread the frame positions evenly over the clip
        val timeUs =
            (clipDuration.coerceAtLeast(1L) - 1L) * coerceInclusive /
                    lastIndex.coerceAtLeast(1) +
                    clip.startMs * 1000L

        return try {
            val future = frameSource.requestFrameAt(timeUs)
            try {
                withContext(Dispatchers.IO) { TimedFutureGetter(future, 1).invoke() } as Bitmap
            } finally {
                if (!future.isDone) {
                    future.cancel(true)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    fun extractAudioAsync(
        request: RecorderRequest2,
        foo: ActionHandler,
        foo2: ProgressReporter,
        foo3: ActionHandler,
        foo4: ActionHandler,
        z: Boolean
    ): AsyncResult {
        val c: AtomicBoolean = AtomicBoolean(false)
        val u: Handler = Handler(Looper.getMainLooper())
        Thread(
            ExtractTask(
                this, request, u, c, z,
                foo2, foo, foo3, foo4
            )
        ).start()
        // The wrapper shares flag `c` with the task, letting the caller stop the extraction.
        return AsyncResult(CancelFlag2(c))
    }

    suspend fun saveStickerBitmap(bitmap: Bitmap): Any? {
        var file: File? = null
        try {
            // Fails fast if the coroutine is already cancelled, before any file is touched.
            coroutineContext.ensureActive()
            val stickerDirectory = File(context.filesDir, "video-editor-stickers")
            check(stickerDirectory.isDirectory || stickerDirectory.mkdirs()) {
                "无法保存贴纸，请检查可用空间"
            }

            val stickerFile = File(stickerDirectory, "${UUID.randomUUID()}.png")
            // Recorded before writing so the catch block can delete a partly written file.
            file = stickerFile
            FileOutputStream(stickerFile).use { output ->
                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, output))
            }

            val factory = StickerFactory(29)
            val path = stickerFile.path
            val sticker = withContext(Dispatchers.IO, SaveFileBlock(path, null, 27)) as LoadedSticker
            return withContext(Dispatchers.IO, CreateStickerBlock(factory, sticker, null, 6))
        } catch (e: Throwable) {
            // Any failure, cancellation included, removes the new PNG and then rethrows.
            file?.delete()
            throw e
        } finally {
            // The bitmap is recycled on every path, so callers must not use it after this call.
            bitmap.recycle()
        }
    }

    suspend fun processFrames(
        clip: ClipItem,
        startIndex: Int,
        items: List<Any?>,
        clipType: suspend (Int, Bitmap) -> Unit
    ) {
        // A two-parameter suspend lambda is a Function3 at runtime, which makes the cast hold.
        FrameJobRunner.execute(
            CoroutineRunner(startIndex, items, clip, this@AudioMediaLoader, clipType as Function3<Any?, Any?, Any?, Any?>, null)
        )
    }

    companion object {
        private fun Context.resolveContext(type: Byte): Context =
            when (type.toInt()) {
                3, 11, 12 -> this

                5 -> applicationContext

                else -> applicationContext
            }

        @JvmStatic
        fun getExtensionCode(fileName: String): Int {
            // Matching is case-insensitive, and unknown extensions fall back to 0 like m4a, aac
            // and mp3. Passing "wav" throws IllegalStateException, so WAV has to be handled before
            // calling this.
            return when (fileName.lowercase(Locale.ROOT)) {
                "m4a" -> 0
                "aac" -> 0
                "webm" -> 1
                "mp3" -> 0
                "ogg" -> 4
                "wav" -> error("WAV format should be handled by extractToWav()")

                else -> 0
            }
        }

        @JvmStatic
        fun findAudioTrack(extractor: MediaExtractor): Int {
            // Returns the first track whose MIME starts with "audio/". Tracks with no MIME are
            // skipped, and -1 means no audio track was found.
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
                if (mime?.startsWith("audio/") == true) return i
            }
            return -1
        }

        @JvmStatic
        fun highResPeaksToMap(
            id: String,
            leftChannel: FloatArray,
            rightChannel: FloatArray?,
            startIndex: Int,
            progress: Double,
            sampleRate: Int,
            totalDuration: Int,
            samplesPerSecond: Int,
            isExtractionComplete: Boolean
        ): LinkedHashMap<String, Any> {
            // Insertion order is kept, and the arrays are turned into lists.
            val map = linkedMapOf<String, Any>(
                "id" to id,
                "leftChannel" to leftChannel.toList(),
                "startIndex" to startIndex,
                "progress" to progress,
                "sampleRate" to sampleRate,
                "totalDuration" to totalDuration,
                "samplesPerSecond" to samplesPerSecond,
                "isComplete" to isExtractionComplete
            )

            // The rightChannel key is left out entirely when there is no second channel.
            if (rightChannel != null) {
                map["rightChannel"] = rightChannel.toList()
            }

            return map
        }

        @JvmStatic
        fun deleteOutputFile(config: AudioExtractConfig, outputFile: File) {
            // Files at a path the caller supplied are never deleted here.
            if (config.outputPath == null && outputFile.exists()) {
                outputFile.delete()
            }
        }
    }
}

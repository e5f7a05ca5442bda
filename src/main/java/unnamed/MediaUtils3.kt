/*
 * Gathers many unrelated helpers behind one class whose untyped fields first, second and third
 * hold whatever the chosen constructor stored, so every instance method casts them to its own
 * expected types and works only on an instance built for it. The companion's static helpers
 * encode, scale and extract bitmaps and rank camera output sizes by aspect ratio and area, and
 * collectSupportedSizes builds on them. Instance methods cover a speed-change time map,
 * shared-preferences storage with prefixed string encodings, thumbnail extraction, restoring and
 * exporting an edit project, layout, recorder and future callbacks, URL opening and subtitle cue
 * lookup.
 */
package unnamed

import android.app.Activity
import android.app.Activity as HostContext
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.util.TypedValue
import android.view.Surface
import androidx.core.content.ContextCompat as DrawableLoader
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.audio.SpeedProvider as SpeedSource
import androidx.media3.common.text.Cue as TextCue
import androidx.media3.extractor.text.Subtitle as Resampler
import androidx.media3.extractor.text.webvtt.WebvttCueInfo as CueSpan
import io.flutter.plugins.urllauncher.WebViewActivity
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex as AsyncLock
import unnamed.StreamChannel.EventSink as EventStream
import unnamed.StreamChannel.EventSink as QueuedEventStream

/**
 * Implements many callback and storage interfaces at once. An override reached on an instance
 * whose constructor did not fill the fields that override casts fails with a ClassCastException or
 * NullPointerException, not with a clear error, so pair each use with the matching constructor.
 */
class MediaUtils3 : Resampler, StreamListener, EncodingCallback, PreferencesApi, ValueFlow, ResultCallback,
    Defaults, LayoutCallback, StreamChannel.StreamHandler, com.google.common.util.concurrent.FutureCallback<Any?> {

    /**
     * Type depends on the constructor: for example the speed map's LongArray of change times, a
     * Context for preferences, a TypedArray for attribute lookups, the parent for hasChanged, the
     * lock object for setValue, or the sensor Rational for collectSupportedSizes.
     */
    @JvmField
    var second: Any? = null

    /**
     * Type depends on the constructor: for example the speed map's FloatArray of speeds, the
     * ListCodec used when decoding preferences, the main thread's value in getCurrentValue, the
     * main-looper Handler for setState, or the SizeSelectionState for collectSupportedSizes.
     */
    @JvmField
    var third: Any? = null

    /**
     * Type depends on the constructor: for example the speed map's LongArray of output times, a
     * Context, an AtomicReference of per-thread values, or the FutureCompleter that the encoder
     * and future callbacks complete.
     */
    @JvmField
    var first: Any? = null

    /** The voiceover recorder's state: output folder, live MediaRecorder and the file it writes. */
    @JvmField
    var source: Any? = null

    @JvmField
    var holder: Any? = null

    @JvmField
    var cache: Any? = null

    /**
     * Builds a piecewise speed map by walking the source's change points from 0 until
     * getNextSpeedChangeTimeUs returns -9223372036854775807. Three parallel arrays result: change
     * times in second, the accumulated output time at each change in first, and the speed from
     * that change on in third. With changes at 1,000,000 and 3,000,000, second is [0, 1000000,
     * 3000000], third holds three speeds, and first is [0, d1, d1 + d2], where each d is
     * durationAfterSpeed of a segment's length at its speed. mapTimeToUs and mapPositionToTime
     * read these arrays.
     */
    constructor(speedSource: SpeedSource) {
        // Both arrays start with room for 32 entries and double when full, so a source with many
        // changes grows them to 64, 128 and so on.
        var outputTimes = LongArray(32)
        var inputTimes = LongArray(32)
        val speeds = ArrayList<Float>()
        var speed = speedSource.getSpeed(0L)
        outputTimes[0] = 0L
        inputTimes[0] = 0L
        speeds.add(speed)
        var changeTime = speedSource.getNextSpeedChangeTimeUs(0L)
        // Speeds must be positive and change times strictly increasing; checkState stops the build
        // otherwise.
        Checks.checkState(speed > 0.0f)
        var outputTime = 0L
        var inputCount = 1
        var outputCount = 1
        var previousChangeTime = 0L
        while (changeTime != -9223372036854775807L) {
            Checks.checkState(changeTime > previousChangeTime)
            Checks.checkState(speed > 0.0f)
            // The output time of a change is the previous change's output time plus the segment's
            // input length converted at the speed that applied before this change.
            outputTime += MathUtils2.durationAfterSpeed(changeTime - previousChangeTime, speed)
            speed = speedSource.getSpeed(changeTime)
            if (outputCount == outputTimes.size) {
                outputTimes = outputTimes.copyOf(outputCount * 2)
            }
            outputTimes[outputCount++] = outputTime
            if (inputCount == inputTimes.size) {
                inputTimes = inputTimes.copyOf(inputCount * 2)
            }
            inputTimes[inputCount++] = changeTime
            speeds.add(speed)
            previousChangeTime = changeTime
            changeTime = speedSource.getNextSpeedChangeTimeUs(changeTime)
        }
        // Trims the arrays to the filled count so that binary searches over them never see the
        // unused zeros at the tail.
        first = outputTimes.copyOf(outputCount)
        second = inputTimes.copyOf(inputCount)
        third = speeds.toFloatArray()
    }

    companion object {

        @JvmStatic
        fun encodeBitmap(bitmap: Bitmap, format: String, quality: Int): ByteArray {
            val stream = ByteArrayOutputStream()

            val compressFormat = when (format.lowercase(Locale.ROOT)) {
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }

            bitmap.compress(compressFormat, quality, stream)
            return stream.toByteArray()
        }

        @JvmStatic
        fun toBundle(map: Map<String, String?>): Bundle {
            val bundle = Bundle()
            for (key in map.keys) {
                bundle.putString(key, map[key])
            }
            return bundle
        }

        @JvmStatic
        fun extractFrame(
            retriever: MediaMetadataRetriever,
            timeUs: Long,
            preferredOption: Int
        ): Bitmap? {
            // Try several options in priority order (avoid duplicates if [preferredOption] appears later)
            val candidates = linkedSetOf(
                preferredOption,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                MediaMetadataRetriever.OPTION_PREVIOUS_SYNC,
                MediaMetadataRetriever.OPTION_NEXT_SYNC,
            )

            for (opt in candidates) {
                var bmp: Bitmap? = null
                try {
                    bmp = retriever.getFrameAtTime(timeUs, opt)
                } catch (_: Exception) {
                    // ignore and try next
                }
                if (bmp != null) {
                    // Converts to ARGB_8888 so that callers get one pixel layout. The original is
                    // recycled only when copy returned a distinct bitmap; if the copy fails the
                    // original is returned as it is.
                    if (bmp.config != Bitmap.Config.ARGB_8888) {
                        val converted = bmp.copy(Bitmap.Config.ARGB_8888, false)
                        if (converted != null) {
                            if (converted !== bmp) bmp.recycle()
                            bmp = converted
                        }
                    }
                    return bmp
                }
            }

            // Fallback to the retriever's default frame
            return try {
                retriever.frameAtTime?.let { bmp ->
                    if (bmp.config != Bitmap.Config.ARGB_8888) {
                        val converted = bmp.copy(Bitmap.Config.ARGB_8888, false)
                        if (converted != null) {
                            if (converted !== bmp) bmp.recycle()
                            converted
                        } else bmp
                    } else bmp
                }
            } catch (_: Exception) {
                null
            }
        }

        @JvmStatic
        fun collectAspectRatios(sizes: List<Size>): ArrayList<Rational> {
            val aspectRatios = ArrayList<Rational>()
            aspectRatios.add(ImageFactory.RATIO_4_3)
            aspectRatios.add(ImageFactory.RATIO_16_9)

            sizes@ for (size in sizes) {
                val rational =
                    Rational(
                        size.width,
                        size.height
                    )
                if (!aspectRatios.contains(rational)) {
                    for (aspectRatio in aspectRatios) {
                        if (ImageFactory.hasMatchingAspectRatio(
                                size,
                                aspectRatio,
                                MathUtils.RESOLUTION_VGA
                            )
                        ) {
                            // Skips the size entirely once any listed ratio matches it, so near
                            // ratios collapse into the first one listed.
                            continue@sizes
                        }
                    }

                    aspectRatios.add(rational)
                }
            }

            return aspectRatios
        }

        @JvmStatic
        fun targetAspectRatio(target: Int, isLandscape: Boolean): Rational? {
            return when (target) {
                0, -1 ->
                    if (isLandscape) ImageFactory.RATIO_4_3 else ImageFactory.RATIO_3_4

                1 ->
                    if (isLandscape) ImageFactory.RATIO_16_9 else ImageFactory.RATIO_9_16

                else -> {
                    Logger3.error("SupportedOutputSizesCollector", "Undefined target aspect ratio: $target")
                    null
                }
            }
        }

        @JvmStatic
        fun groupSizesByRatio(sizes: List<Size>): HashMap<Rational, MutableList<Size>> {
            val result = HashMap<Rational, MutableList<Size>>()
            val aspectRatios = collectAspectRatios(sizes)
            for (aspectRatio in aspectRatios) {
                result[aspectRatio] = ArrayList()
            }
            for (size in sizes) {
                for (aspectRatio in result.keys) {
                    if (ImageFactory.hasMatchingAspectRatio(
                            size,
                            aspectRatio,
                            MathUtils.RESOLUTION_VGA
                        )
                    ) {
                        result[aspectRatio]!!.add(size)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun countSamplesBetween(
            wed: FrameTimeline,
            displayStartTimesUs: ArrayList<Long>,
            wantedTiles: ArrayList<List<Int>>,
            firstIdx: Int,
            lastIdx: Int
        ): Int {
            val firstTime = wed.toPresentationTime(displayStartTimesUs[wantedTiles[firstIdx].first()])
            val lastTime = wed.toPresentationTime(displayStartTimesUs[wantedTiles[lastIdx].last()])

            val firstSyncTime = wed.syncTimeBefore(firstTime)
            val times = wed.sampleTimes as LongArray

            val firstSearch = Arrays.binarySearch(times, firstSyncTime)
            val first = if (firstSearch < 0) -firstSearch - 1 else firstSearch
            val lastSearch = Arrays.binarySearch(times, lastTime)
            val last = if (lastSearch < 0) -lastSearch - 2 else lastSearch

            val count = last - first + 1
            return if (count < 0) 0 else count
        }

        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, scaleType: String): Bitmap {
            val imgWidth = bitmap.width
            val imgHeight = bitmap.height

            val widthRatio = maxWidth / imgWidth.toFloat()
            val heightRatio = maxHeight / imgHeight.toFloat()

            val scaleFactor = when (scaleType.lowercase(Locale.ROOT)) {
                "cover" -> maxOf(widthRatio, heightRatio)
                "contain" -> minOf(widthRatio, heightRatio)
                else -> throw IllegalArgumentException("scaleType must be 'cover' or 'contain'")
            }

            val scaledWidth = (imgWidth * scaleFactor).toInt()
            val scaledHeight = (imgHeight * scaleFactor).toInt()

            return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        }

        @JvmStatic
        fun sortSizesForUseCase(
            useCaseConfig: SessionConfig,
            candidateSizes: List<Size>,
            userMaxResolution: Size?,
            displayAspectRatio: Rational?
        ): ArrayList<Size> {
            val qualitySelector = useCaseConfig.useCase

            val sizesMapWithSameRatio = groupSizesByRatio(
                candidateSizes
            )

            val isLandscape =
                displayAspectRatio == null || displayAspectRatio.numerator >= displayAspectRatio.denominator
            val targetedAspectRatio = targetAspectRatio(
                qualitySelector.preferredAspectRatio,
                isLandscape
            )

            // Sort each aspect ratio group by targeted aspect ratio and display aspect ratio.
            val aspectRatios = ArrayList(sizesMapWithSameRatio.keys)
            Collections.sort(
                aspectRatios,
                RatioDistanceComparator(targetedAspectRatio, displayAspectRatio)
            )

            val sortedSizesMap = LinkedHashMap<Rational, MutableList<Size>>()
            for (aspectRatio in aspectRatios) {
                sortedSizesMap[aspectRatio] = sizesMapWithSameRatio[aspectRatio]!!
            }

            // Filter sizes that are larger than user set max resolution
            if (userMaxResolution != null) {
                // The cap compares areas rather than width and height separately, so 1080x1920
                // passes a 1920x1080 cap. The group lists were freshly made by groupSizesByRatio,
                // so clearing and refilling them changes nothing the caller holds.
                val userMaxResolutionArea: Int = userMaxResolution.height * userMaxResolution.width
                for (size in sortedSizesMap.keys) {
                    val sizeList = sortedSizesMap[size]!!
                    val filteredSizeList = ArrayList<Size>()
                    for (sizeCandidate in sizeList) {
                        if (MathUtils.getArea(sizeCandidate) <= userMaxResolutionArea) {
                            filteredSizeList.add(sizeCandidate)
                        }
                    }
                    sizeList.clear()
                    sizeList.addAll(filteredSizeList)
                }
            }

            // Rearrange $sortedSizesMap by qualities
            val qualityList = useCaseConfig.selector
            if (qualityList != null) {
                for (size in sortedSizesMap.keys) {
                    @Suppress("UNCHECKED_CAST")
                    val sizeList = sortedSizesMap[size] as MutableList<Size?>
                    if (sizeList.isEmpty() || qualityList == Axis.ANY) {
                        continue
                    }
                    val hasHighest = sizeList.contains(null)
                    sizeList.clear()
                    if (hasHighest) {
                        sizeList.add(null)
                    }
                }
            }

            // Combine all supported sizes for the group by aspect ratio.
            val sortedSupportedSizes = ArrayList<Size>()
            for (sizes in sortedSizesMap.values) {
                for (size in sizes) {
                    if (!sortedSupportedSizes.contains(size)) {
                        sortedSupportedSizes.add(size)
                    }
                }
            }
            return sortedSupportedSizes
        }

        @JvmStatic
        fun moveSizesBelowToEnd(supportedSizes: MutableList<Size>, referenceSize: Size) {
            val tempList = ArrayList<Size>()
            for (i in supportedSizes.indices.reversed()) {
                val s = supportedSizes[i]
                if (s.width >= referenceSize.width && s.height >= referenceSize.height) break
                tempList.add(0, s)
            }
            supportedSizes.removeAll(tempList)
            Collections.reverse(supportedSizes)
            supportedSizes.addAll(tempList)
        }

        @JvmStatic
        fun throwIfCancelled(flag: Producer) {
            if (flag.invoke() as Boolean) {
                throw CancellationException("Thumbnail task was canceled")
            }
        }

        @JvmStatic
        fun indicesOfFalse(flags: BooleanArray): ArrayList<Int> {
            return synchronized(flags) {
                (0..flags.size - 1).filterTo(ArrayList()) { i -> !flags[i] }
            }
        }
    }

    override fun setDouble(key: String, value: Double, options: PreferencesOptions) {
        // Stores the double as text behind a fixed prefix, since SharedPreferences has no double
        // type. getDouble and getAll turn it back through PreferencesFilter.decodeValue.
        getPreferences(options).edit().putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu$value").apply()
    }

    fun formatTemplate(
        prefix: String,
        remainingMs: Long,
        percent: Int,
        outTimeUs: Long,
    ): String {
        val formats = third as ArrayList<String>
        val types = second as ArrayList<Int>
        val parts = first as ArrayList<String>
        val builder = StringBuilder()
        for (i in 0 until types.size) {
            builder.append(parts[i])
            when (types[i]) {
                1 -> builder.append(prefix)
                2 -> builder.append(String.format(Locale.US, formats[i], remainingMs))
                3 -> builder.append(String.format(Locale.US, formats[i], percent))
                4 -> builder.append(String.format(Locale.US, formats[i], outTimeUs))
            }
        }
        return builder.append(parts[types.size]).toString()
    }

    fun getPreferences(options: PreferencesOptions): SharedPreferences {
        // A null file name selects the "<package>_preferences" file, the same one
        // PreferenceManager's default preferences use, so values are shared with code that reads
        // those. Every preferences method here goes through this, so all of them need second to be
        // a Context.
        val fileName = options.fileName
        val context = second as Context
        return if (fileName == null) {
            context.getSharedPreferences(
                "${context.packageName}_preferences",
                Context.MODE_PRIVATE
            )
        }
        else {
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }
    }

    fun extractThumbnails(
        request: ThumbnailRequest,
        wantedTiles: ArrayList<Int>,
        isCancelled: Producer,
        callback: BiCallback,
    ) {
        val displayUs = request.timesUs
        val uri = Uri.parse(request.videoPath)

        val clipping = MediaItem.ClippingConfiguration.Builder()
        val live = MediaItem.LiveConfiguration.Builder()
        val requestInfo = MediaItem.RequestMetadata.EMPTY
        val localSource = MediaItem.Builder().setUri(
            uri
        ).build().localConfiguration!!
        val mediaEntry = MediaItem.Builder().setMediaId(
            ""
        ).setUri(localSource.uri).setClippingConfiguration(clipping.build()).setLiveConfiguration(live.build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestInfo).build()

        // Frames are fetched in the order IndexComparator gives over displayUs, not in the order
        // the caller listed the indices.
        val allTimes = wantedTiles.sortedWith(IndexComparator(displayUs, 1.toByte()))
        val frameProvider = g52(hh2(first as Context, mediaEntry))
        try {
            var failureCount = 0
            for (index in allTimes) {
                // Cancellation is checked before each frame and outside the per-frame try, so it
                // ends the whole run instead of counting as one failure.
                throwIfCancelled(isCancelled)
                val displayTime = displayUs[index]
                val frameStart = System.currentTimeMillis()
                try {
                    // (500 + t) / 1000 rounds the time to the nearest thousand: 1,234,600 becomes
                    // 1235 and 1,234,400 becomes 1234. Each frame waits at most 30 seconds; a
                    // timeout throws, is caught below, and counts as a failure.
                    val target = frameProvider.getFrame((500L + displayTime) / 1000L).get(
                        30L, TimeUnit.SECONDS
                    ).payload
                    val scaled = scaleBitmap(target, request.width, request.height, request.scaleType)
                    val bytes: ByteArray
                    try {
                        bytes = encodeBitmap(scaled, request.format, request.quality)
                    } finally {
                        // Each bitmap is recycled exactly once even when encoding throws; the
                        // identity check avoids a second recycle when scaling returned the decoded
                        // bitmap itself.
                        if (scaled !== target) target.recycle()
                        scaled.recycle()
                    }

                    val generationTime = System.currentTimeMillis() - frameStart
                    Logger4.info(
                        "ProVideoEditor-Thumbnail",
                        "\u2705 [$index]  Generated in $generationTime ms (${bytes.size} bytes)"
                    )
                    callback.invoke(listOf(index), bytes)
                } catch (e: Exception) {
                    failureCount += 1
                    Logger4.warn(
                        "ProVideoEditor-Thumbnail",
                        "[$index] \u274c Frame failed at ${displayTime / 1000L} ms: ${e.message}"
                    )
                }
            }
            // An empty index list never throws; failures only throw when they account for every
            // requested frame.
            if (failureCount == allTimes.size && allTimes.isNotEmpty()) {
                throw IllegalStateException("All ${allTimes.size} frames failed to extract")
            }
        } finally {
            frameProvider.close()
        }
    }

    /**
     * Reads a value kept per thread: the main thread's value lives in third, and other threads
     * look themselves up in the ThreadValueMap held by first. Reads take no lock because setValue
     * replaces the map through the AtomicReference instead of inserting into it. A thread that
     * never called setValue gets null.
     */
    fun getCurrentValue(): Any? {
        val currentThread = ThreadIds.currentThreadId()
        if (currentThread == Logger5.mainThreadId) {
            return third
        }
        val threadLocalMap = (first as AtomicReference<ThreadValueMap>).get()
        val entryIndex = threadLocalMap.find(currentThread)
        if (entryIndex >= 0) {
            return threadLocalMap.values[entryIndex]
        }
        return null
    }

    /**
     * Maps a time on the input axis (second) to the output axis (first) using the speed map built
     * by the SpeedSource constructor. It finds the segment for positionMs, then adds
     * durationAfterSpeed of the offset into that segment at that segment's speed to the segment's
     * output start.
     */
    fun mapTimeToUs(positionMs: Long): Long {
        val timesMs = second as LongArray

        // Negative times, Long.MIN_VALUE and -9223372036854775807 are rejected with an
        // IllegalArgumentException before the search.
        Checks.checkArgument(positionMs != -9223372036854775807L && positionMs != Long.MIN_VALUE)
        Checks.checkArgument(positionMs >= 0)

        // Find the keyframe for the requested position.
        val index = MathUtils2.binarySearchFloor(timesMs, positionMs, true)

        val usOffset = (first as LongArray)[index]

        return MathUtils2.durationAfterSpeed(positionMs - timesMs[index], (third as FloatArray)[index]) + usOffset
    }

    /**
     * Prefers resolving the attribute's resource ID through the Context, so that the Context's
     * theme applies. It falls back to TypedArray.getDrawable when the attribute is missing or has
     * no resource ID, for example when it holds an inline color.
     */
    fun getDrawableFromAttr(attrResId: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(attrResId)) {
            val resId = typedArray.getResourceId(attrResId, 0)
            if (resId != 0) {
                return DrawableLoader.getDrawable(
                    first as Context,
                    resId
                )
            }
        }
        return typedArray.getDrawable(attrResId)
    }

    /**
     * Loads the font named by the attribute at typedArrayIndex and returns null when there is no
     * resource ID or the Context is restricted. The TypedValue is made on first use and kept in
     * third, so later calls reuse it rather than allocating one each time.
     */
    fun loadFontResource(typedArrayIndex: Int, styleIndex: Int, callback: FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(typedArrayIndex, 0)
        if (resourceId != 0) {
            var typedValue = third as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                third = typedValue
            }
            val context = first as Context

            if (!context.isRestricted) {
                return FontLoader.loadFont(
                    context,
                    resourceId,
                    typedValue,
                    styleIndex,
                    callback,
                    true
                )
            }
        }
        return null
    }

    /**
     * The inverse of mapTimeToUs: finds the segment on the output axis (first) and adds
     * durationBeforeSpeed of the offset into it to that segment's start on the input axis
     * (second).
     */
    fun mapPositionToTime(usOffset: Long): Long {
        val positionsUs = first as LongArray

        Checks.checkArgument(usOffset != -9223372036854775807L && usOffset != Long.MIN_VALUE)
        Checks.checkArgument(usOffset >= 0)

        // Find the keyframe for the requested positionUs
        val index = MathUtils2.binarySearchFloor(positionsUs, usOffset, true)
        val timeMs = (second as LongArray)[index]

        return MathUtils2.durationBeforeSpeed(usOffset - positionsUs[index], (third as FloatArray)[index]) + timeMs
    }

    /**
     * Builds the ordered list of output sizes for an image use case on the camera held in first,
     * using the SizeSelectionState in third and the sensor ratio in second. Custom ordered
     * resolutions win outright. Otherwise the candidates come from a per-format list in the config
     * or from the camera, sorted by area. Without a resolution selector, the older target-size and
     * target-ratio rules order them here; with one, high resolutions may be added and
     * sortSizesForUseCase orders them.
     */
    fun collectSupportedSizes(
        imageAnalysisConfig: UseCaseOptions,
    ): ArrayList<Size> {
        val abstractCameraInfo = first as CameraInfoSource
        val bimageOutputConfig = imageAnalysisConfig as ImageOutputOptions

        // Custom ordered resolutions take precedence
        val customSupportedResolutions =
            bimageOutputConfig.retrieveOption(ImageOutputOptions.CUSTOM_ORDERED_RESOLUTIONS, null) as List<Size>?
        val customOrderedResolutions: ArrayList<Size>? =
            if (customSupportedResolutions != null) ArrayList(customSupportedResolutions) else null
        // Returns a copy of the custom list untouched, skipping every filter and sort below.
        if (customOrderedResolutions != null) {
            return customOrderedResolutions
        }

        val sessionConfig =
            bimageOutputConfig.retrieveOption(ImageOutputOptions.RESOLUTION_SELECTOR, null) as SessionConfig?
        val map = bimageOutputConfig.retrieveOption(
            ImageOutputOptions.SUPPORTED_RESOLUTIONS, null
        ) as List<Pair<Int, Array<Size>>>?
        val outputFormat = imageAnalysisConfig.inputFormat

        var formatResolutionsPair: Array<Size>? = null
        if (map != null) {
            // Takes the first pair whose format equals the use case's input format; later pairs
            // for the same format are ignored, and with no match the camera's own list is used.
            for (pair in map) {
                // Find matching resolutions with same image format.
                if (pair.first == outputFormat) {
                    formatResolutionsPair = pair.second
                    break
                }
            }
        }

        val supportedResolutions =
            if (formatResolutionsPair == null) null else Arrays.asList(*formatResolutionsPair)

        val configSupportedResolutions =
            supportedResolutions ?: abstractCameraInfo.getSupportedResolutions(outputFormat)

        var outputSizes = ArrayList(configSupportedResolutions)
        Collections.sort(
            outputSizes,
            AreaComparator(true)
        )
        if (outputSizes.isEmpty()) {
            Logger3.warn(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is $outputFormat."
            )
        }

        if (sessionConfig == null) {
            val mpSizeImagesQuirk = third as SizeSelectionState
            if (outputSizes.isEmpty()) {
                // With no candidates the empty list is returned as it is; the code below reads
                // index 0 and would fail on an empty list.
                return outputSizes
            }
            val initialSortedResolutions = ArrayList(outputSizes)
            Collections.sort(
                initialSortedResolutions,
                AreaComparator(true)
            )
            val filteredSortedResolutions = ArrayList<Size>()
            val bimageOutputConfig2 = imageAnalysisConfig as ImageOutputOptions

            val userMaxResolution =
                bimageOutputConfig2.retrieveOption(ImageOutputOptions.MAX_RESOLUTION, null) as Size?
            val initialUserMaxResolution = initialSortedResolutions[0]
            // The upper limit is the smaller, by area, of the first sorted size and the user's
            // maximum. With a first size of 4000x3000 (12,000,000) and a maximum of 1920x1080
            // (2,073,600), the limit is 1920x1080.
            val initialHighResolutionLimit: Size =
                if (userMaxResolution != null) {
                    if (MathUtils.getArea(initialUserMaxResolution) <
                        userMaxResolution.height * userMaxResolution.width
                    ) {
                        initialUserMaxResolution
                    } else {
                        userMaxResolution
                    }
                } else {
                    initialUserMaxResolution
                }

            var closestHighResolution = mpSizeImagesQuirk.getTargetSize(bimageOutputConfig2)

            // Determine the low resolution limit
            var initialLowResolutionLimit: Size = MathUtils.RESOLUTION_VGA
            val vgaArea = MathUtils.getArea(initialLowResolutionLimit)
            if (MathUtils.getArea(initialHighResolutionLimit) < vgaArea) {
                initialLowResolutionLimit = MathUtils.RESOLUTION_ZERO
            } else if (closestHighResolution != null) {
                if (closestHighResolution.height * closestHighResolution.width < vgaArea) {
                    initialLowResolutionLimit = closestHighResolution
                }
            }

            // Filter out resolutions that are too large or too small.
            for (size in initialSortedResolutions) {
                // Both limits are inclusive and compared by area, and duplicates are skipped.
                if (MathUtils.getArea(size) <= initialHighResolutionLimit.height * initialHighResolutionLimit.width) {
                    if (size.height * size.width >= MathUtils.getArea(initialLowResolutionLimit) &&
                        !filteredSortedResolutions.contains(size)
                    ) {
                        filteredSortedResolutions.add(size)
                    }
                }
            }

            // Throws rather than return an empty list, giving both limits and the starting list in
            // the message.
            if (filteredSortedResolutions.isEmpty()) {
                throw IllegalArgumentException(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = "
                            + initialLowResolutionLimit + "\nmaxSize = " + initialHighResolutionLimit
                            + "\ninitial size list: " + initialSortedResolutions
                )
            }

            val targetAspectRatioKey = ImageOutputOptions.TARGET_ASPECT_RATIO
            // An explicit target ratio code wins and is oriented by the sensor. Otherwise a target
            // size picks the first collected ratio it matches, or its own exact ratio if none
            // matches. With neither, there is no preferred ratio.
            val preferredAspectRatio: Rational? = if (bimageOutputConfig2.containsOption(targetAspectRatioKey)) {
                targetAspectRatio(
                    bimageOutputConfig2.retrieveRequiredOption(targetAspectRatioKey) as Int,
                    mpSizeImagesQuirk.isSensorLandscape
                )
            } else {
                val closestHighResolution2 = mpSizeImagesQuirk.getTargetSize(bimageOutputConfig2)
                if (closestHighResolution2 != null) {
                    var lowResolutionAspectRatio: Rational? = null
                    val preferredResolutionAspectRatios = collectAspectRatios(filteredSortedResolutions)
                    for (aspectRatio in preferredResolutionAspectRatios) {
                        if (ImageFactory.hasMatchingAspectRatio(
                                closestHighResolution2,
                                aspectRatio,
                                MathUtils.RESOLUTION_VGA
                            )
                        ) {
                            lowResolutionAspectRatio = aspectRatio
                            break
                        }
                    }
                    lowResolutionAspectRatio
                        ?: Rational(closestHighResolution2.width, closestHighResolution2.height)
                } else {
                    null
                }
            }

            // The default resolution only stands in as the reference size for reordering; it
            // played no part in the limits above.
            if (closestHighResolution == null) {
                closestHighResolution =
                    bimageOutputConfig2.retrieveOption(ImageOutputOptions.DEFAULT_RESOLUTION, null) as Size?
            }

            val resultSizeList = ArrayList<Size>()
            // Without a preferred ratio the filtered list keeps its order, reordered around the
            // reference size when there is one.
            if (preferredAspectRatio == null) {
                resultSizeList.addAll(filteredSortedResolutions)
                if (closestHighResolution != null) {
                    moveSizesBelowToEnd(resultSizeList, closestHighResolution)
                    return resultSizeList
                }
            } else {
                val sizesMapWithSameRatio = groupSizesByRatio(filteredSortedResolutions)

                // Each ratio group is reordered around the reference size on its own before the
                // groups are ranked, so sizes close to the target lead within their group.
                if (closestHighResolution != null) {
                    for (aspectRatio in sizesMapWithSameRatio.keys) {
                        moveSizesBelowToEnd(
                            sizesMapWithSameRatio[aspectRatio]!!,
                            closestHighResolution
                        )
                    }
                }

                val aspectRatios = ArrayList(sizesMapWithSameRatio.keys)
                Collections.sort(
                    aspectRatios,
                    RatioDistanceComparator(
                        preferredAspectRatio,
                        mpSizeImagesQuirk.sensorAspectRatio as Rational?
                    )
                )

                for (aspectRatio in aspectRatios) {
                    for (size in sizesMapWithSameRatio[aspectRatio]!!) {
                        if (!resultSizeList.contains(size)) {
                            resultSizeList.add(size)
                        }
                    }
                }
            }
            return resultSizeList
        }

        val userMaxResolution =
            bimageOutputConfig.retrieveOption(ImageOutputOptions.MAX_RESOLUTION, null) as Size?
        bimageOutputConfig.getTargetRotation(0)
        // High resolutions are added only when the config does not disable them and the selector's
        // quality is 1; the merged list is sorted by area again.
        if (!(imageAnalysisConfig.retrieveOption(UseCaseOptions.HIGH_RESOLUTION_DISABLED, false) as Boolean)) {
            val format = imageAnalysisConfig.inputFormat
            if (sessionConfig.quality == 1) {
                val allOutputSizes = ArrayList<Size>()
                allOutputSizes.addAll(outputSizes)
                allOutputSizes.addAll(abstractCameraInfo.getHighResolutions(format))
                Collections.sort(
                    allOutputSizes,
                    AreaComparator(true)
                )
                outputSizes = allOutputSizes
            }
        }

        Logger3.debug(
            "SupportedOutputSizesCollector",
            "useCaseConfig = $imageAnalysisConfig, candidateSizes = $outputSizes"
        )

        return sortSizesForUseCase(
            bimageOutputConfig.retrieveRequiredOption(ImageOutputOptions.RESOLUTION_SELECTOR) as SessionConfig,
            outputSizes,
            userMaxResolution,
            second as Rational?
        )
    }

    /**
     * True when the holder's value is no longer the same object as the one captured at
     * construction, or when any parent up the chain reports a change. For a chain child → parent
     * where only the parent's holder changed, the child returns true. Identity rather than equals
     * is compared, so an equal but new value still counts as a change.
     */
    fun hasChanged(): Boolean {
        if ((first as ValueHolder).getValue() === third) {
            val parent = second as MediaUtils3?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Restores a project from saved JSON. It first gathers every referenced video, audio and
     * sticker source, probes or loads them, then rebuilds the document according to the schema
     * version and checks each clip against its probed source. A mismatched or missing source
     * throws RecordingException with SOURCE_CHANGED, malformed JSON or values throw
     * PROJECT_INVALID, and a total length outside 1 to 7,200,000 ms throws DURATION_LIMIT.
     */
    suspend fun loadProject(request: ProjectLoadRequest): VideoEditDocument {
        System.nanoTime()
        val extraSources = request.extraSources
        val projectJson = request.projectJson

        // Schemas 3 to 7 list clips, and other versions hold one top-level sourcePath. Any parse
        // error, including blank JSON, yields no paths here instead of failing, since the restore
        // below decides whether the JSON is valid.
        val clipSources: List<String> = try {
            val saved = JSONObject(projectJson)
            val schemaVersion = saved.getInt("schemaVersion")
            if (schemaVersion in 3..7) {
                val clips = saved.getJSONArray("clips")
                (0 until clips.length()).map { clips.getJSONObject(it).getString("sourcePath") }
            } else {
                listOf(saved.getString("sourcePath"))
            }
        } catch (e: Exception) {
            emptyList()
        }

        val combinedSources = extraSources + clipSources
        // Falls back to request.sourcePath only when neither the extra sources nor the JSON named
        // any. The set keeps first-seen order and drops repeats, so each source is probed once.
        val videoSources =
            (if (combinedSources.isEmpty()) listOf(request.sourcePath) else combinedSources).toMutableSet().toList()

        // Audio tracks exist from schema 5 and overlays from schema 6. Blank sticker paths are
        // dropped, and both lists are deduplicated like the video sources.
        val audioPaths: List<String> = try {
            val saved = JSONObject(projectJson)
            if (saved.optInt("schemaVersion") >= 5) {
                val tracks = saved.optJSONArray("audioTracks")
                if (tracks != null) {
                    (0 until tracks.length()).map { tracks.getJSONObject(it).getString("sourcePath") }
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
        val audioSources = audioPaths.toMutableSet().toList()

        val stickerPaths: List<String> = try {
            val saved = JSONObject(projectJson)
            if (saved.optInt("schemaVersion") >= 6) {
                val overlays = saved.optJSONArray("overlays")
                if (overlays != null) {
                    (0 until overlays.length()).mapNotNull { index ->
                        val path = overlays.getJSONObject(index).optString("stickerPath")
                        if (path.isBlank()) null else path
                    }
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
        val stickerSources = stickerPaths.toMutableSet().toList()

        val videoInfos = (first as ProjectRepository).probe(videoSources)

        // Each restored audio entry gets the ID "restored-audio-" plus its position counting from
        // 1, in the order the deduplicated paths appear.
        val restoredAudio = audioSources.mapIndexed { index, path ->
            ArrangementSpec.invoke(
                ArrangementSpec(27.toByte()),
                path,
                ClipType.MUSIC,
                "restored-audio-" + (index + 1),
                0L
            )
        }

        val stickers = (second as StickerFactory).loadAll(stickerSources)

        if (third as TelemetryLogger? != null) {
            System.nanoTime()
            mapOf(
                "videoSources" to videoInfos.size.toString(),
                "audioSources" to restoredAudio.size.toString(),
                "stickerSources" to stickers.size.toString()
            )
        }

        val savedJson = request.projectJson
        val project: VideoEditDocument
        // Blank JSON starts a new project from the probed sources and skips every check below.
        if (savedJson.isBlank()) {
            project = ProjectStates.fromSources(videoInfos)
        } else {
            var schemaVersion = -1
            try {
                schemaVersion = JSONObject(savedJson).getInt("schemaVersion")
            } catch (e: Exception) {
            }
            val invalid = ErrorType.PROJECT_INVALID
            val changed = ErrorType.SOURCE_CHANGED
            // Schema 2 holds one clip, checked against the first probed source: path and duration
            // must match exactly. Fingerprints must be equal unless either is blank, and the
            // revision must be equal unless the saved one is blank. Only then are the saved start,
            // end, cover and color copied onto the clip.
            if (schemaVersion == 2) {
                var clip = videoInfos.first()
                val fingerprint = clip.sourceFingerprint
                if (!savedJson.isBlank()) {
                    try {
                        val saved = JSONObject(savedJson)
                        require(saved.getInt("schemaVersion") == 2)
                        if (saved.getString("sourcePath") == clip.sourcePath &&
                            saved.getLong("sourceDurationMs") == clip.sourceDurationMs
                        ) {
                            val savedFingerprint = saved.optString("sourceFingerprint")
                            val savedRevision = saved.optString("sourceRevision")
                            val revision = clip.sourceRevision
                            if ((savedFingerprint.isBlank() || fingerprint.isBlank() || savedFingerprint == fingerprint) &&
                                (savedRevision.isBlank() || savedRevision == revision)
                            ) {
                                require(saved.getString("timeUnit") == "ms")
                                val storedFingerprint = saved.optString("sourceFingerprint")
                                clip = ClipItem.copy(
                                    clip,
                                    if (storedFingerprint.isBlank()) fingerprint else storedFingerprint,
                                    null,
                                    saved.getLong("startMs"),
                                    saved.getLong("endMs"),
                                    saved.getLong("coverMs"),
                                    null,
                                    null,
                                    0.0f,
                                    null,
                                    false,
                                    0.0f,
                                    0L,
                                    0L,
                                    Factories.parseColor(saved.optJSONObject("color")),
                                    261917
                                )
                            } else {
                                throw RecordingException(changed, null)
                            }
                        } else {
                            throw RecordingException(changed, null)
                        }
                    } catch (e: RecordingException) {
                        throw e
                    } catch (e: Exception) {
                        throw RecordingException(invalid, e)
                    }
                }
                project = ProjectStates.fromSettings(clip)
            } else if (!savedJson.isBlank()) {
                // Any version that is not 2 lands here, including -1 from a failed parse, and
                // fails the range check as PROJECT_INVALID unless it is 3 to 7.
                try {
                    val saved = JSONObject(savedJson)
                    val version = saved.getInt("schemaVersion")
                    require(version in 3..7)
                    require(saved.getString("timeUnit") == "ms")
                    val clips = saved.getJSONArray("clips")
                    // Clips are matched to probed sources by path; a clip whose path was not
                    // probed throws SOURCE_CHANGED.
                    val infosByPath = videoInfos.associateBy { it.sourcePath }
                    val restoredClips = ArrayList<ClipItem>(clips.length())
                    for (clipIndex in 0 until clips.length()) {
                        val clipJson = clips.getJSONObject(clipIndex)
                        val info = infosByPath[clipJson.getString("sourcePath")]
                            ?: throw RecordingException(changed, null)
                        val infoFingerprint = info.sourceFingerprint
                        if (clipJson.getLong("sourceDurationMs") != info.sourceDurationMs ||
                            !TimelineUtils.fingerprintsMatch(
                                clipJson.optString("sourceFingerprint"),
                                clipJson.optString("sourceRevision"),
                                infoFingerprint,
                                info.sourceRevision
                            )
                        ) {
                            throw RecordingException(changed, null)
                        }
                        val storedFingerprint = clipJson.optString("sourceFingerprint")
                        val clipFingerprint = if (storedFingerprint.isBlank()) infoFingerprint else storedFingerprint
                        val clipId = clipJson.getString("clipId")
                        val startMs = clipJson.getLong("startMs")
                        val endMs = clipJson.getLong("endMs")
                        val coverMs = clipJson.getLong("coverMs")
                        // Fields that newer schemas added take fixed defaults for older files: no
                        // transform, speed 1, MAINTAIN pitch, original audio on at volume 1 and no
                        // fades below 5, and default color below 7. An unknown pitch policy key
                        // also keeps MAINTAIN.
                        val transform = if (version >= 5) {
                            TimelineUtils.parseTransform(clipJson.optJSONObject("transform"))
                        } else {
                            VideoClipTransform()
                        }
                        val speed = if (version >= 5) clipJson.optDouble("speed", 1.0).toFloat() else 1.0f
                        var pitchPolicy = PitchPolicy.MAINTAIN
                        if (version >= 5) {
                            val found = PitchPolicy.entries.firstOrNull { it.key == clipJson.optString("pitchPolicy") }
                            if (found != null) {
                                pitchPolicy = found
                            }
                        }
                        val originalAudioEnabled =
                            if (version >= 5) clipJson.optBoolean("originalAudioEnabled", true) else true
                        val originalVolume =
                            if (version >= 5) clipJson.optDouble("originalVolume", 1.0).toFloat() else 1.0f
                        val fadeInMs = if (version >= 5) clipJson.optLong("originalFadeInMs", 0L) else 0L
                        val fadeOutMs = if (version >= 5) clipJson.optLong("originalFadeOutMs", 0L) else 0L
                        val color = if (version >= 7) {
                            Factories.parseColor(clipJson.optJSONObject("color"))
                        } else {
                            VideoColorSettings(null, 1023)
                        }
                        restoredClips.add(
                            ClipItem.copy(
                                info, clipFingerprint, null, startMs, endMs, coverMs, clipId, transform, speed,
                                pitchPolicy, originalAudioEnabled, originalVolume, fadeInMs, fadeOutMs, color, 1565
                            )
                        )
                    }
                    // Canvas settings come from schema 4 on, audio tracks from 5 and overlays from
                    // 6; older files get defaults or empty lists.
                    val canvas = if (version >= 4) {
                        TimelineUtils.parseCanvas(saved.optJSONObject("canvas"))
                    } else {
                        CanvasSettings(31)
                    }
                    val audioTracks = if (version >= 5) {
                        TimelineUtils.parseTracks(saved.optJSONArray("audioTracks"), restoredAudio)
                    } else {
                        emptyList<VideoAudioTrack>()
                    }
                    val overlays = if (version >= 6) {
                        TimelineUtils.parseOverlays(saved.optJSONArray("overlays"), stickers)
                    } else {
                        emptyList<ClipState>()
                    }
                    // optString gives "" for a missing key and "null" for a JSON null, so both are
                    // turned into a real null ID.
                    var selectedAudioTrackId: String? = saved.optString("selectedAudioTrackId")
                    if (selectedAudioTrackId!!.isBlank() || selectedAudioTrackId == "null") {
                        selectedAudioTrackId = null
                    }
                    val selectedClipId = saved.getString("selectedClipId")
                    val coverClipId = saved.getString("coverClipId")
                    val coverMs = saved.getLong("coverMs")
                    var selectedOverlayId: String? = saved.optString("selectedOverlayId")
                    if (selectedOverlayId!!.isBlank() || selectedOverlayId == "null") {
                        selectedOverlayId = null
                    }
                    project = VideoEditDocument(
                        restoredClips, selectedClipId, coverClipId, coverMs, canvas, audioTracks, overlays,
                        selectedOverlayId, selectedAudioTrackId
                    )
                } catch (e: RecordingException) {
                    throw e
                } catch (e: Exception) {
                    throw RecordingException(invalid, e)
                }
            } else {
                project = ProjectStates.fromSources(videoInfos)
            }
        }

        val durationMs = project.totalDurationMs
        // The bounds cover 1 through 7,200,000 ms, two hours, so an empty project also fails here.
        if (1L > durationMs || durationMs >= 7200001L) {
            throw RecordingException(ErrorType.DURATION_LIMIT, null)
        }
        return project
    }

    /**
     * Records the latest layout per activity under the lock and returns early when it equals the
     * last one, so repeated identical updates reach no listener. The WeakHashMap lets entries go
     * once an activity is collected. Dispatch happens after the lock is released: each listener
     * registered for that activity stores the layout and gets a DispatchTask on its own executor.
     */
    override fun notifyLayoutChanged(activity: Activity, layoutState: WindowLayoutState) {
        val lastLayouts = third as WeakHashMap<Activity, WindowLayoutState>
        val lock = second as ReentrantLock
        lock.lock()
        try {
            if (layoutState == lastLayouts[activity]) {
                return
            }
            lastLayouts.put(activity, layoutState)
        } finally {
            lock.unlock()
        }
        val iterator = ((first as LayoutBackendHolder).backend as LayoutBackend).listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as LayoutListenerEntry
            if (listener.activity != activity) {
                continue
            }
            listener.lastLayout = layoutState
            listener.executor.execute(DispatchTask(listener, layoutState, 16.toByte()))
        }
    }

    /**
     * Opens url from the host activity in third, throwing NoActivityException when there is none.
     * When useWebView is true and every header is allowed, it builds a Custom Tabs VIEW intent; if
     * no activity can handle that, it falls through. Otherwise, and after that fall-through, it
     * starts WebViewActivity with the URL, JavaScript and DOM storage flags and the headers. It
     * returns false only when WebViewActivity cannot be started either.
     */
    fun openUrl(url: String, useWebView: Boolean, uDto: WebViewOptions, browserOptions: BrowserOptions): Boolean {
        val headers = uDto.headers
        if (third as HostContext? == null) {
            throw NoActivityException()
        }
        val headersBundle = toBundle(headers)

        if (useWebView) {
            // Custom Tabs are only used when every header is one they support.
            var onlyAllowedHeaders = true
            for (key in headers.keys) {
                // Header names are compared in lower case, so "Content-Type" and "content-type"
                // both pass; any other header sends the request to the WebView, which can send
                // custom headers.
                when (key.lowercase(Locale.US)) {
                    "accept", "content-language", "content-type", "accept-language" -> continue
                    else -> {
                        onlyAllowedHeaders = false
                        break
                    }
                }
            }

            if (onlyAllowedHeaders) {
                val uri = Uri.parse(url)
                val context: Context = third as HostContext
                val intent = Intent("android.intent.action.VIEW")
                intent.putExtra(
                    "android.support.customtabs.extra.TITLE_VISIBILITY",
                    if (browserOptions.showTitle) 1 else 0
                )
                // A session extra, even with a null binder, is what makes the intent a Custom Tabs
                // intent rather than a plain VIEW.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionBundle = Bundle()
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(sessionBundle)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                // Without a locale, or with an empty language tag, no Accept-Language header is
                // added; a header already in the extras is never overwritten.
                val locales = LocaleList.getAdjustedDefault()
                val languageTag: String? = if (locales.size() > 0) {
                    locales.get(0).toLanguageTag()
                } else {
                    null
                }
                if (!TextUtils.isEmpty(languageTag)) {
                    val headerExtras = if (intent.hasExtra("com.android.browser.headers")) {
                        intent.getBundleExtra("com.android.browser.headers")
                    } else {
                        Bundle()
                    }
                    if (!headerExtras!!.containsKey("Accept-Language")) {
                        headerExtras.putString("Accept-Language", languageTag)
                        intent.putExtra("com.android.browser.headers", headerExtras)
                    }
                }
                // Share-identity options need API 34 and the background-interaction setting needs
                // API 36; below 34 the intent starts with no options bundle.
                val sdkInt = Build.VERSION.SDK_INT
                var options: ActivityOptions? = null
                if (sdkInt >= 34) {
                    options = ActivityOptions.makeBasic()
                    ActivityOptionsApi34.enableShareIdentity(options)
                }
                if (sdkInt >= 36) {
                    if (options == null) {
                        options = ActivityOptions.makeBasic()
                    }
                    ActivityOptionsApi36.setBackgroundInteraction(
                        options,
                        !intent.getBooleanExtra(
                            "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                            false
                        )
                    )
                }
                val startOptions = options?.toBundle()
                intent.putExtra("com.android.browser.headers", headersBundle)
                try {
                    intent.data = uri
                    context.startActivity(intent, startOptions)
                    return true
                } catch (_: ActivityNotFoundException) {
                    // Fall back to the WebView
                }
            }
        }

        val context: Context = third as HostContext
        val intent = Intent(context, WebViewActivity::class.java)
            .putExtra("url", url)
            .putExtra("enableJavaScript", uDto.enableJavaScript)
            .putExtra("enableDomStorage", uDto.enableDomStorage)
            .putExtra("com.android.browser.headers", headersBundle)

        return try {
            (third as HostContext).startActivity(intent)
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    fun recycleTypedArray() {
        (second as TypedArray).recycle()
    }

    /**
     * Stores a new state and posts a DispatchTask to the main-looper Handler in third, only when
     * the object differs by identity from the current one, so setting the same state twice
     * notifies once. The one-byte constructor's default branch starts it at qi4.STOP.
     */
    fun setState(state: qi4) {
        if ((second as qi4?) !== state) {
            second = state
            (third as Handler).post(DispatchTask(this, state, 10.toByte()))
        }
    }

    /**
     * The main thread writes third directly with no lock. Other threads lock on second and either
     * overwrite their slot in the current map, which readers see in place, or publish the map
     * returned by withValue through the AtomicReference, so a reader never sees a map being built.
     */
    fun setValue(value: Any?) {
        val currentThread = ThreadIds.currentThreadId()
        if (currentThread == Logger5.mainThreadId) {
            third = value
            return
        }
        synchronized(second!!) {
            val threadLocalMap = (first as AtomicReference<ThreadValueMap>).get()
            val entryIndex = threadLocalMap.find(currentThread)
            if (entryIndex >= 0) {
                threadLocalMap.values[entryIndex] = value
                return
            }
            (first as AtomicReference<ThreadValueMap>).set(threadLocalMap.withValue(currentThread, value))
        }
    }

    /**
     * Returns the index binarySearchCeil finds in the event times, or -1 when the result falls
     * past the last time.
     */
    override fun getNextEventTimeIndex(positionMs: Long): Int {
        val adGroupIndices = third as LongArray
        val index = MathUtils2.binarySearchCeil(
            adGroupIndices,
            positionMs,
            false
        )
        return if (index < adGroupIndices.size) index else -1
    }

    override fun onOutputConfigUpdate(config: EncoderOutputConfig) {
        (third as Recorder).videoOutputConfig = config
    }

    /**
     * Reports how a stored list is encoded without decoding it, and returns null when the key is
     * absent. getString throws ClassCastException if the key holds a non-string value.
     */
    override fun getStringList(key: String, options: PreferencesOptions): StringListLookup? {
        val prefs = getPreferences(options)

        if (!prefs.contains(key)) {
            return null
        }

        val data = prefs.getString(key, "")!!

        return when {
            // The prefix followed by "!" must be tested first because the plain prefix is also a
            // prefix of it; swapping the two branches would report JSON-encoded lists as
            // platform-encoded. The JSON case returns the whole stored string, prefix included.
            data.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!") -> {
                StringListLookup(data, StringListEncoding.JSON_ENCODED) // Found Json encoded value
            }

            data.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu") -> {
                // Only the encoding is reported here; getPlatformEncodedStringList reads the value
                // itself.
                StringListLookup(null, StringListEncoding.PLATFORM_ENCODED) // Found Platform encoded value
            }

            else -> {
                // Unexpected string in the string value.
                StringListLookup(null, StringListEncoding.UNEXPECTED_STRING)
            }
        }
    }

    /**
     * Produces one value per ColorPreset for request and passes each to action as soon as it is
     * known, reusing values cached for up to two recent requests. The coroutine Mutex in third
     * serializes calls, so two requests never compute or evict at once, and it is released in
     * finally even on cancellation.
     */
    suspend fun loadWithCache(request: ColorEditSnapshot, action: Callback2) {
        val entries = second as LinkedHashMap<ColorEditSnapshot, Map<ColorPreset, Any>>
        val lock = third as AsyncLock
        lock.lock()
        try {
            // Removing and then re-inserting puts the request at the end of the LinkedHashMap's
            // insertion order, so eviction below always drops the least recently requested one.
            // With entries A, B and a new C, A is evicted.
            var cached: Map<ColorPreset, Any> = entries.remove(request) ?: emptyMap()
            entries[request] = cached
            // Keep at most two projects cached
            while (entries.size > 2) {
                entries.remove(entries.keys.first())
            }
            for (kind in ColorPreset.entries) {
                JobChecks.ensureActive(coroutineContext)
                var value: Any? = cached[kind]
                if (value == null) {
                    // Cancellation is rethrown so that the coroutine stops, while any other
                    // failure becomes a null value that is passed to action and not cached, so a
                    // later call tries again.
                    value = try {
                        FrameJobRunner.execute(AnalysisJob(request, kind, first as AudioMediaLoader, null))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }
                JobChecks.ensureActive(coroutineContext)
                if (value != null) {
                    // Builds a new map rather than changing the cached one, so maps stored earlier
                    // are never changed in place.
                    if (cached.isEmpty()) {
                        cached = Collections.singletonMap(kind, value)
                    } else {
                        val updated = LinkedHashMap(cached)
                        updated[kind] = value
                        cached = updated
                    }
                    entries[request] = cached
                }
                action.invoke(kind, value)
            }
        } finally {
            lock.unlock(null)
        }
    }

    override fun getBool(key: String, options: PreferencesOptions): Boolean? {
        val prefs = getPreferences(options)
        // The default passed to getBoolean never applies, since presence is checked first; an
        // absent key gives null.
        return if (prefs.contains(key)) prefs.getBoolean(key, true) else null
    }

    /**
     * Launches thumbnail extraction in the CoroutineScope held by second and returns a handle for
     * cancelling it. The two flags are shared by the ExtractionTask, the completion handler and
     * the handle's CancelAction, which is how they learn whether the run finished or was
     * cancelled.
     */
    fun startExtraction(
        request: ThumbnailRequest,
        options: ExtractionOptions,
        thumbnailCallback: ThumbnailCallback,
        progressCallback: ProgressCallback,
    ): ExtractionHandle {
        val isDone = AtomicBoolean(false)
        val isCanceled = AtomicBoolean(false)
        val job = Coroutines.launch(
            second as kotlinx.coroutines.CoroutineScope,
            null,
            null,
            ExtractionTask(
                request, this, options, isDone, isCanceled, thumbnailCallback, progressCallback, null
            ),
            3
        )

        job.invokeOnCompletion(CompletionTask(isCanceled, progressCallback, 19.toByte()))

        return ExtractionHandle(CancelAction(isDone, job, 7.toByte()))
    }

    override fun onEncodeStop() {
        (first as FutureCompleter).set(null)
    }

    fun isCustomTabsSupported(): Boolean {
        val context = first as Context
        val extraPackages: List<String> = Collections.emptyList()
        val pm = context.packageManager
        var packages: List<String> = extraPackages
        val defaultHandler = pm.resolveActivity(
            Intent("android.intent.action.VIEW", Uri.parse("http://")),
            0
        )
        if (defaultHandler != null) {
            val defaultPackage = defaultHandler.activityInfo.packageName
            val withDefault = ArrayList<String>(packages.size + 1)
            withDefault.add(defaultPackage)
            withDefault.addAll(extraPackages)
            packages = withDefault
        }
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        for (pkg in packages) {
            serviceIntent.setPackage(pkg)
            if (pm.resolveService(serviceIntent, 0) != null) {
                return true
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Log.w(
                "CustomTabsClient",
                "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName."
            )
        }
        return false
    }

    /**
     * Returns the cues active at timeUs: span i covers [second[2i], second[2i+1]), start inclusive
     * and end exclusive. Cues whose line equals -3.4028235E38f are collected apart, ordered by
     * OrderComparator, and given line numbers -1, -2 and so on in that order, with line type 1;
     * all other cues are returned unchanged.
     */
    override fun getCues(timeUs: Long): List<TextCue> {
        val spans = first as List<CueSpan>
        val subtitleWithOverridesList = ArrayList<TextCue>()
        val verticalSpans = ArrayList<CueSpan>()

        for (spanIndex in 0 until spans.size) {
            val bounds = second as LongArray
            if (bounds[spanIndex * 2] <= timeUs && timeUs < bounds[spanIndex * 2 + 1]) {
                val span = spans[spanIndex]
                val cue = span.cue
                if (cue.line == -3.4028235E38f) {
                    verticalSpans.add(span)
                } else {
                    subtitleWithOverridesList.add(cue)
                }
            }
        }
        Collections.sort(verticalSpans, OrderComparator(29.toByte()))
        for (i in verticalSpans.indices) {
            val builder = verticalSpans[i].cue.buildUpon()
            // Position line numbers for vertical text go from -1 downwards.
            builder.setLine((-1 - i).toFloat(), builder.lineType)
            // Overrides the line type that the previous call copied from the builder, so only type
            // 1 ends up on the cue.
            builder.setLine(builder.line, 1)
            subtitleWithOverridesList.add(builder.build())
        }
        return subtitleWithOverridesList
    }

    /**
     * A cancellation completes the FutureCompleter in first with a TaskCancelledException whose
     * message starts with the String in third; any other failure completes it normally with null.
     */
    override fun onFailure(exception: Throwable) {
        val isCancellation = exception is CancellationException
        val videoAdapter = first as FutureCompleter
        if (isCancellation) {
            Coroutines.verify(
                null,
                videoAdapter.setException(TaskCancelledException((third as String) + " cancelled.", exception))
            )
            return
        }
        videoAdapter.set(null)
    }

    /**
     * Returns the keys that PreferencesFilter.isAllowed accepts for the given prefixes, with a
     * null prefix list passed on as null; insertion order follows the iteration order of getAll.
     */
    override fun getKeys(prefix: List<String>?, options: PreferencesOptions): List<String> {
        val allPrefs = getPreferences(options).all

        val result = LinkedHashMap<String, Any?>()
        for (entry in allPrefs.entries) {
            if (PreferencesFilter.isAllowed(entry.key, entry.value, prefix?.toSet())) {
                result[entry.key] = entry.value
            }
        }
        return result.keys.toList()
    }

    /**
     * Removes the producer in third from the list stored under key second in the map held by
     * first; the list is changed in place, and a missing key does nothing.
     */
    fun removeListener() {
        val cache = first as MutableMap<String, Any?>
        val key = second as String

        val listeners = cache.get(key) as MutableList<Producer>?
        listeners?.remove(third as Producer)
        if (listeners != null && listeners.isNotEmpty()) {
            cache.put(key, listeners)
        }
    }

    /**
     * Handles encoded video for the Recorder in third. Before the muxer exists, it drops data
     * while stopping, keeps only the newest keyframe, and starts the muxer on a keyframe unless
     * audio is enabled and no audio has arrived yet. A non-keyframe received then is dropped and
     * an EncoderTask is queued on the encoder's executor. Once the muxer exists, every frame is
     * written and then closed.
     */
    override fun onEncodedData(data: EncodedFrame) {
        val _recordingStats = second as RecordingRecord
        val _audioErrors = third as Recorder

        if (_audioErrors.mediaMuxer == null) {
            if (_audioErrors.recordingStopping) {
                Logger3.debug("Recorder", "Drop video data since recording is stopping.")
                data.close()
                return
            }

            val cachedKeyFrame = _audioErrors.pendingFirstVideoData
            val replacedCachedKeyFrame: Boolean
            if (cachedKeyFrame != null) {
                // A newer keyframe always replaces the cached one, and the old one is closed first
                // so its buffer is released.
                cachedKeyFrame.close()
                _audioErrors.pendingFirstVideoData = null
                replacedCachedKeyFrame = true
            } else {
                replacedCachedKeyFrame = false
            }

            if (data.isKeyFrame()) {
                _audioErrors.pendingFirstVideoData = data
                // With audio enabled and no audio yet, the keyframe waits in
                // pendingFirstVideoData; the muxer starts on a later call.
                if (_audioErrors.isAudioEnabled() && _audioErrors.pendingAudioData.isEmpty()) {
                    if (replacedCachedKeyFrame) {
                        Logger3.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                        return
                    }
                    Logger3.debug(
                        "Recorder",
                        "Cached video keyframe while we wait for first audio sample before starting muxer."
                    )
                    return
                }
                Logger3.debug("Recorder", "Received video keyframe. Starting muxer...")
                _audioErrors.setupAndStartMuxer(_recordingStats)
                return
            }

            if (replacedCachedKeyFrame) {
                Logger3.debug(
                    "Recorder",
                    "Dropped cached keyframe since we have new video data and have not yet received audio data.",
                )
            }
            Logger3.debug(
                "Recorder",
                "Dropped video data since muxer has not yet started and data is not a keyframe.",
            )
            val encoder = _audioErrors.videoEncoder
            encoder.executor.execute(EncoderTask(encoder, 3.toByte()))
            data.close()
            return
        }
        // use closes the frame even when writing throws.
        data.use { _audioErrors.writeVideoData(it, _recordingStats) }
    }

    /**
     * Wraps collector together with the FlowState and FlowTransform in second and third, then
     * collects the upstream flow in first through that wrapper.
     */
    override suspend fun collect(collector: ValueCollector) {
        (first as ValueFlow).collect(
            CollectorWrapper(collector, second as FlowState, third as FlowTransform, 4.toByte())
        )
    }

    override fun setBool(
        key: String,
        value: Boolean,
        options: PreferencesOptions,
    ) {
        getPreferences(options).edit().putBoolean(key, value).apply()
    }

    /**
     * Decodes only values with the plain list prefix and not the "!" variant, passing the whole
     * stored string, prefix included, to decodeValue. Elements that are not strings are silently
     * left out of the result. A missing key, another prefix or a null decode gives null.
     */
    override fun getPlatformEncodedStringList(key: String, options: PreferencesOptions): ArrayList<String>? {
        val prefs = getPreferences(options)

        if (prefs.contains(key)) {
            val value = prefs.getString(key, "")!!
            if (value.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu") &&
                !value.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")
            ) {
                val list = PreferencesFilter.decodeValue(prefs.getString(key, ""), third as ListCodec) as List<*>?
                if (list != null) {
                    return list.filterIsInstanceTo(ArrayList<String>())
                }
            }
        }
        return null
    }

    /**
     * Removes every key PreferencesFilter.isAllowed accepts, or all allowed keys when prefix is
     * null. Keys are gathered first and then removed in one editor whose single apply writes all
     * removals together.
     */
    override fun clear(prefix: List<String>?, options: PreferencesOptions) {
        val prefs = getPreferences(options)

        val edit = prefs.edit()
        val allPrefs = prefs.all

        val keysToRemove = ArrayList<String>()
        for (key in allPrefs.keys) {
            if (PreferencesFilter.isAllowed(key, allPrefs[key], prefix?.toSet())) {
                keysToRemove.add(key)
            }
        }

        for (key in keysToRemove) {
            edit.remove(key)
        }

        edit.apply()
    }

    override fun setString(
        key: String,
        value: String,
        options: PreferencesOptions,
    ) {
        getPreferences(options).edit().putString(key, value).apply()
    }

    /**
     * Dropping the sink tells event producers there is no listener until onListen runs again.
     */
    override fun onCancel(arguments: Any?) {
        first = null
    }

    /**
     * Keeps the sink for later events; a second listen replaces the first sink.
     */
    override fun onListen(arguments: Any?, events: EventStream) {
        first = events as QueuedEventStream
    }

    /**
     * The cast makes a result that is not a Surface fail with ClassCastException before anything
     * is propagated; otherwise the future in second is forwarded into the completer in first on
     * the calling thread.
     */
    override fun onSuccess(surface: Any?) {
        surface as Surface
        FutureOps.propagate(true, second as com.google.common.util.concurrent.ListenableFuture<*>, first as FutureCompleter, ThreadExecutor.directExecutor())
    }

    override fun onEncodeError(error: EncodeFailure) {
        (first as FutureCompleter).setException(error)
    }

    /**
     * Stores every integer as a long; getInt reads it back that way.
     */
    override fun setInt(key: String, value: Long, options: PreferencesOptions) {
        getPreferences(options).edit().putLong(key, value).apply()
    }

    override fun setEncodedStringList(
        key: String,
        value: String,
        options: PreferencesOptions,
    ) {
        getPreferences(options).edit().putString(key, value).apply()
    }

    /**
     * Rejects an index outside 0 until the array size with an IllegalArgumentException instead of
     * letting the array access throw.
     */
    override fun getEventTime(index: Int): Long {
        val values = third as LongArray
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < values.size)
        return values[index]
    }

    override fun getEventTimeCount(): Int {
        return (third as LongArray).size
    }

    /**
     * Returns allowed entries decoded through decodeValue, so prefixed doubles and lists come back
     * as values rather than raw strings; null values are left out.
     */
    override fun getAll(prefix: List<String>?, options: PreferencesOptions): Map<String, Any> {
        val allPrefs = getPreferences(options).all

        val result = HashMap<String, Any>()
        for (entry in allPrefs.entries) {
            if (PreferencesFilter.isAllowed(entry.key, entry.value, prefix?.toSet())) {
                val value = entry.value
                if (value != null) {
                    result[entry.key] = PreferencesFilter.decodeValue(value, third as ListCodec)!!
                }
            }
        }
        return result
    }

    override fun getDouble(key: String, options: PreferencesOptions): Double? {
        val prefs = getPreferences(options)
        return if (prefs.contains(key)) {
            PreferencesFilter.decodeValue(prefs.getString(key, ""), third as ListCodec)!! as Double
        } else {
            null
        }
    }

    @Throws(IOException::class)
    override fun setDeprecatedStringList(
        key: String,
        list: List<*>,
        options: PreferencesOptions,
    ) {
        // Stores the list behind the plain list prefix, the form getStringList reports as platform
        // encoded and getPlatformEncodedStringList reads; encode may throw IOException.
        val listAsString = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + (third as ListCodec).encode(list)
        getPreferences(options).edit().putString(key, listAsString).apply()
    }

    override fun getString(key: String, options: PreferencesOptions): String? {
        val prefs = getPreferences(options)
        return if (prefs.contains(key)) prefs.getString(key, "") else null
    }

    /**
     * Values saved as Int by other code raise ClassCastException from getLong, so the fallback
     * reads them as Int and widens them.
     */
    override fun getInt(key: String, options: PreferencesOptions): Long? {
        val prefs = getPreferences(options)
        return if (prefs.contains(key)) {
            try {
                prefs.getLong(key, 0)
            } catch (_: ClassCastException) {
                prefs.getInt(key, 0).toLong()
            }
        } else {
            null
        }
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Prepares one of several roles by kind: 3 a concurrent queue, 8 the per-thread value store
     * used by getCurrentValue and setValue (an empty map and a lock object), 15 three weak maps,
     * and any other kind the setState defaults with a main-looper Handler.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            3 -> {
                this.first = ConcurrentLinkedQueue<Any?>()
            }

            8 -> {
                this.first = AtomicReference(ArrayUtils.EMPTY_THREAD_VALUES)
                this.second = Any()
            }

            15 -> {
                this.first = WeakHashMap<Any?, Any?>()
                this.second = WeakHashMap<Any?, Any?>()
                this.third = WeakHashMap<Any?, Any?>()
            }

            else -> {
                this.second = qi4.STOP
                this.third = Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * Kind 16 keeps the Context with a ContextHelper. Any other kind keeps the Context, a scope on
     * the Default dispatcher with a SupervisorJob, so that one failed child does not cancel the
     * rest, and an AudioMediaLoader.
     */
    constructor(context: Context, kind: Byte) {
        when (kind.toInt()) {
            16 -> {
                val helper = ContextHelper(context, 28.toByte())
                this.first = context
                this.second = helper
            }

            else -> {
                this.first = context
                val dispatcher = kotlinx.coroutines.Dispatchers.Default
                val job = kotlinx.coroutines.SupervisorJob()
                this.second = kotlinx.coroutines.CoroutineScope(dispatcher + job)
                this.third = AudioMediaLoader(context, 11.toByte())
            }
        }
    }

    /**
     * Sets up the state collectSupportedSizes needs. The sensor ratio is taken from size when
     * given, otherwise from the largest size for format 256 by AreaComparator(false), and is null
     * when there are none. A null ratio or one of at least 1 counts as landscape, so 4000x3000
     * gives 4/3 and landscape.
     */
    constructor(waKey: CameraInfoSource, size: Size?) {
        this.first = waKey

        waKey.getSensorRotationDegrees()
        waKey.getLensFacing()

        val rational: Rational? = if (size != null) {
            Rational(size.width, size.height)
        } else {
            val sizes = waKey.getSupportedResolutions(256)
            if (sizes.isEmpty()) {
                null
            } else {
                val maxSize = Collections.max(sizes, AreaComparator(false))
                Rational(maxSize.width, maxSize.height)
            }
        }
        this.second = rational

        val collector = SizeSelectionState()
        collector.sensorRotationDegrees = waKey.getSensorRotationDegrees()
        collector.lensFacing = waKey.getLensFacing()
        collector.sensorAspectRatio = rational
        collector.isSensorLandscape = rational == null || rational.numerator >= rational.denominator

        this.third = collector
    }

    /**
     * The second argument is also kept as scope, which export-related code reads.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
        this.scope = second
    }

    /** The editor's export runner (made with its context and scope): the export job under way. */
    @JvmField
    var exportJob: Any? = null

    /** The editor's export runner: the ExportTask of the latest export, whose progress the editor's clock reads. */
    @JvmField
    var exportTask: Any? = null

    /** The editor's export runner: the scope its exports run in. */
    @JvmField
    var scope: Any? = null

    /**
     * The editor's export of document (the transformer isn't on the class path): once the export's
     * checks pass (CacheExportTask kind 1: the export lock, held until the export ends, writable
     * folders, the sources there, free space, nothing changed since it was fingerprinted), every
     * clip's range in order, with the clips' own sound, copied as it is by SampleCopy into a work
     * file in the cache folder, on the IO dispatcher (what needs re-encoding is left out, as the
     * Composition stand-in says), which TaggedHolder kind 12 moves to a new file under the output
     * folder (ExportPaths of the app's files, whose root holds the lock file that recover takes too)
     * and checks. Its progress (0 to 100) is in exportTask's composition as it is written, which the
     * editor's clock (SuspendLambdaTask kind 16) copies into the state. The result carries the
     * document's edit state and the checkpoint that the session's store (third, a DraftStore) writes
     * at the end (TaskContinuation kind 5).
     */
    suspend fun export(document: VideoEditDocument, settings: ExportSettings, progress: Any?): VideoExportResult {
        // exportTask is replaced on every call so that readers of its progress always see the
        // latest export.
        val context = first as Context
        val composition = Composition()
        exportTask = ExportTask().also { it.composition = composition }
        val paths = ExportPaths(context.filesDir)
        val lockHolder = ExportLockHolder()
        return try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val clips = document.clips.map { it as ClipItem }
                val spec = ExportSpec(
                    clips.distinctBy { it.sourcePath }.map {
                        // A revision that is not a whole number is passed as 0.
                        ExportSource(it.sourcePath, it.sourceDurationMs, it.sourceFingerprint, it.sourceRevision.toLongOrNull() ?: 0L)
                    },
                    clips.map { ExportClip(it.sourcePath, it.sourceFingerprint, it.sourceRevision.toLongOrNull() ?: 0L) },
                    document.overlays.map { it as ClipState }.map {
                        ExportOverlay(it.type, it.stickerPath, it.stickerFingerprint, it.stickerSourceRevision)
                    },
                    document.totalDurationMs
                )
                CacheExportTask(lockHolder, ExportOwner(paths, SourceProbe(), StickerStore()), spec, settings)(this)
                // A random name keeps exports from overwriting each other; the work file in the
                // cache folder uses the same name.
                val output = java.io.File(paths.outputDir, "${java.util.UUID.randomUUID()}.mp4")
                output.parentFile!!.mkdirs()
                val work = java.io.File(paths.cacheDir, output.name)
                composition.progressState = 2
                try {
                    // Millisecond clip bounds become microseconds. The callback's share of 0 to 1
                    // becomes a whole percent, 0.425 giving 42, and ensureActive throws there when
                    // the coroutine is cancelled, stopping the copy.
                    SampleCopy.copy(context, clips.map { it.sourcePath }.toTypedArray(), clips.map { it.startMs * 1000L }.toLongArray(),
                        clips.map { it.endMs * 1000L }.toTypedArray(), work, clips.any { it.originalAudioEnabled }, false,
                        { share: Any? -> ensureActive(); composition.progress = ((share as Double) * 100).toInt() }, null)
                    TaggedHolder(FileTransfer()).verifyTranscodedFile(work, output, document.totalDurationMs * 1000L, document, settings)
                } catch (e: Throwable) {
                    output.delete()
                    throw e
                } finally {
                    work.delete()
                }
                // The reported length comes from probing the finished file rather than from the
                // document.
                val result = VideoExportResult(output.path, "", ProjectRepository().readInfo(output).durationMs, 0L,
                    TimelineUtils.serializeTimeline(document), OptimizationOutcome.NONE, null)
                @Suppress("UNCHECKED_CAST")
                val checkpoint = TaskContinuation(third, document, settings, null, 5.toByte())
                    as suspend kotlinx.coroutines.CoroutineScope.() -> VideoCheckpointReceipt?
                VideoExportResult.withCheckpoint(result, checkpoint())
            }
        } finally {
            // The export lock is released on every path; it is null when the checks never took it.
            lockHolder.lock?.close()
        }
    }

    /**
     * Captures the holder's current value in third so that hasChanged can later compare by
     * identity.
     */
    constructor(state: ValueHolder, parent: MediaUtils3?) {
        this.first = state
        this.second = parent
        this.third = state.value
    }

    /**
     * Leaves all fields null; only members that set their own fields before reading them work on
     * such an instance.
     */
    constructor()
}

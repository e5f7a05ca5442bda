/*
 * Turns a single variant byte into several unrelated behaviours, and its companion holds static
 * helpers for video editing, camera output setup, crop and rotation geometry, native library
 * lookup in APKs and window metrics. The variant drives only toString and the layout position
 * methods b and d; the other overrides ignore it. buildSequence is the largest path: it lays clips
 * end to end, cuts overlays to each clip, turns background audio tracks into looped, faded
 * segments and wraps everything with optional export sizing. createOutputConfiguration gates each
 * camera output option by API level, and findNativeLibrary and findAbis both rely on getApkPaths
 * for the list of APKs to scan. computeWindowMetrics walks the context chain before choosing
 * between activity bounds and the display's real size.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.regex.Pattern
import java.util.zip.ZipFile
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Each instance carries a variant byte that picks its behaviour in toString, b and d; the other
 * overrides give the same result whatever the variant.
 */
class ArrangementSpec(@JvmField val variant: Byte) : qg3, zo4, iw0, t46, fx6, v3, ChannelCallHandler, qk, sk, bf3, WindowMetricsHelper,
    com.bumptech.glide.manager.Lifecycle {

    /**
     * Fixes the variant at 24, then calls z63(16), reads yu4.a and calls vk3(); all three results
     * are thrown away, so only their side effects matter.
     */
    constructor() : this(24) {
        z63(16)
        yu4.a
        vk3()
    }

    /** Variant 20, Glide's application lifecycle: it is always started, so a listener is told so at once and never later. */
    override fun addListener(listener: com.bumptech.glide.manager.LifecycleListener) {
        listener.onStart()
    }

    /**
     * Nothing to remove, because addListener keeps no reference to the listener.
     */
    override fun removeListener(listener: com.bumptech.glide.manager.LifecycleListener) {}

    /**
     * Only variants 21, 22 and 23 have a name here; every other variant falls back to the default
     * Any.toString.
     */
    override fun toString(): String {
        return when (variant) {
            21.toByte() -> "Arrangement#Center"
            22.toByte() -> "Arrangement#SpaceBetween"
            23.toByte() -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    /**
     * Imports the paths one after another in list order, and throws CancellationException between
     * paths once the coroutine is cancelled. Track ids count from 1, so the prefix "a" gives
     * "a-1", "a-2" and so on.
     */
    suspend fun loadAudioTracks(
        paths: List<String>,
        clipType: ClipType,
        callId: Long,
        idPrefix: String,
    ): List<VideoAudioTrack> =
        paths.mapIndexed { index, path ->
            coroutineContext.ensureActive()
            // Each call suspends until its track is ready, so the result list keeps the order of
            // paths.
            ArrangementSpec.invoke(this, path, clipType, "$idPrefix-${index + 1}", callId)
        }

    /**
     * Ignores the key and returns the same w16.b value on every call.
     */
    override fun L(key: LoaderOptions): pg3 = w16.b

    /**
     * Hands back the given resource unchanged; scope is not used.
     */
    override fun i(value: RecyclableResource, scope: LoadOptions): RecyclableResource = value

    /**
     * Variant 21 fills outPositions through i73.V, 22 through i73.W and any other variant through
     * i73.X. The last flag is false for Ltr and true for any other layout direction.
     */
    override fun b(density: ka1, totalSize: Int, sizes: IntArray, layoutDirection: tv2, outPositions: IntArray) {
        val ltr = tv2.Ltr
        when (variant) {
            21.toByte() -> if (layoutDirection == ltr) {
                i73.V(totalSize, sizes, outPositions, false)
            } else {
                i73.V(totalSize, sizes, outPositions, true)
            }

            22.toByte() -> if (layoutDirection == ltr) {
                i73.W(totalSize, sizes, outPositions, false)
            } else {
                i73.W(totalSize, sizes, outPositions, true)
            }

            else -> if (layoutDirection == ltr) {
                i73.X(totalSize, sizes, outPositions, false)
            } else {
                i73.X(totalSize, sizes, outPositions, true)
            }
        }
    }

    /**
     * Returns true for every variant.
     */
    override fun f(): Boolean = true

    /**
     * Every branch gives 0f, so the variant has no effect on this value.
     */
    override fun a(): Float = when (variant) {
        21.toByte() -> 0f
        22.toByte() -> 0f
        else -> 0f
    }

    /**
     * Same variant dispatch as b, but the flag is always false, as for the Ltr direction.
     */
    override fun d(density: ka1, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (variant) {
            21.toByte() -> i73.V(totalSize, sizes, outPositions, false)
            22.toByte() -> i73.W(totalSize, sizes, outPositions, false)
            else -> i73.X(totalSize, sizes, outPositions, false)
        }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument returns at once. Only IOException from close is swallowed, so any
            // other exception still reaches the caller.
            closeable ?: return

            try {
                closeable.close()
            } catch (ignored: IOException) {
                // Intentionally ignored.
            }
        }

        /**
         * Builds one video sequence from all clips, then one sequence per background audio track
         * that has time left to play. Clips are laid end to end, and seqOffset holds the current
         * clip's start on the timeline, so overlays given in timeline time can be shifted into
         * clip-local time.
         */
        @JvmStatic
        fun buildSequence(
            context: Context,
            ma: VideoEditDocument,
            vi: ExportSettings? = null,
            keyframeSelection: Boolean = false,
            nonMatchingTransforms: Boolean = false,
        ): androidx.media3.transformer.Composition {
            val clips = ma.clips as List<ClipItem>

            val effects = ma.overlays as List<ClipState>

            val compositions = ArrayList<ti1>()

            // True when nonMatchingTransforms forces it or when any overlay is text; it feeds the
            // effect flag passed to ClipEffects below.
            val withText = nonMatchingTransforms || effects.any {
                it.type == ItemType.TEXT
            }

            var seqOffset = 0L

            val videoItems = clips.map { clip ->
                // Overlays are cut to the part that falls inside this clip.
                val fs = buildList {
                    effects.forEach { ef ->
                        val absoluteEnd = clip.durationMs

                        // Example: with seqOffset 5000 and an overlay from 4000 to 9000 in a 3000
                        // ms clip, localStart is 0 and localEnd is min(4000, 3000) = 3000.
                        val localStart = (ef.start - seqOffset).coerceAtLeast(0L)

                        val localEnd = (ef.end - seqOffset).coerceAtMost(absoluteEnd)

                        // An overlay lying wholly before or after this clip gives localEnd <=
                        // localStart and is left out.
                        if (localEnd > localStart)
                            add(
                                ef.withRange(localStart, localEnd)
                            )
                    }
                }

                val vidItem =
                    si1(
                        ri1(
                            ClipMapper.toMediaClip(clip)
                        ).apply {
                            // Durations are kept in milliseconds and multiplied by 1000 here, so
                            // the values handed on are in microseconds.
                            a(clip.sourceDurationMs * 1000L)

                            // Set when the clip has no audio or its original audio is switched
                            // off.
                            b = !clip.hasAudio || !clip.originalAudioEnabled

                            // The last argument is true unless keyframeSelection is on and no text
                            // overlay or nonMatchingTransforms forces it.
                            f = ClipEffects.create(
                                clip,
                                ma.canvas,
                                fs,
                                context,
                                !keyframeSelection || withText
                            )

                            // Takes the clip's speed plus a flag that is true only for
                            // PitchPolicy.MAINTAIN.
                            g = lc5(
                                ec5(clip.speed, 1),
                                clip.pitchPolicy == PitchPolicy.MAINTAIN
                            )

                            vi?.also {
                                val length = it.frameRate.fps

                                // j73.t receives whether the export frame rate is positive before
                                // that rate is stored in e.
                                j73.t(length > 0)

                                e = length
                            }
                        }
                    )

                // Advanced only after the clip is built, so the next clip's overlays are offset by
                // the sum of all earlier clip durations.
                seqOffset += clip.durationMs

                vidItem
            }

            // When no clip keeps its own audio, the main sequence builder is created from a
            // different argument.
            val withAudio =
                clips.any {
                    it.hasAudio && it.originalAudioEnabled
                }

            val af: po2 = if (!withAudio) {
                po2(o75(2))
            } else {
                po2(im2.o(2, 1, 2))
            }

            (af.b as zl2).c(videoItems)

            // The main video sequence always comes first in compositions; background tracks follow
            // in document order.
            compositions.add(ti1(af))

            val noEffects = pk1.a

            for (audioTrack in ma.audioTracks as List<VideoAudioTrack>) {
                val minimumPosition = ma.totalDurationMs

                var delay = audioTrack.timelineStartMs

                val trimStart = audioTrack.trimStartMs

                val loop = audioTrack.loop

                // A negative timeline start is treated as 0.
                if (delay < 0L) delay = 0L

                // A looping track may fill its whole timeline span; a non-looping one stops at the
                // shorter of that span and its trimmed length. Example: a span of 9000 and a
                // trimmed length of 4000 give 9000 when looping and 4000 otherwise.
                val available = if (loop) {
                    audioTrack.timelineDurationMs
                } else {
                    Math.min(audioTrack.timelineDurationMs, audioTrack.trimmedDurationMs)
                }

                // Uses the clamped delay, so the track never plays past the timeline end. With a
                // 10000 ms timeline and a 2000 ms start, 8000 ms remain.
                val remaining = (minimumPosition - delay).coerceAtLeast(0L)

                // Continuing the example, with 8000 ms remaining a looping track plays 8000 ms and
                // a non-looping one 4000 ms.
                val playDuration = Math.min(available, remaining)

                // A track starting at or past the timeline end, or with no length, yields null and
                // is not added.
                val backgroundEditedMediaItem: ti1? = if (playDuration <= 0L) {
                    null
                } else {
                    val trackBuilder = po2(s25.p(1))

                    // The start delay is passed to trackBuilder.l in microseconds before any
                    // segment, and only when it is positive.
                    if (delay > 0L) {
                        trackBuilder.l(delay * 1000L)
                    }

                    val clipLength = audioTrack.trimmedDurationMs

                    // A looping track repeats its trimmed part until the timeline is filled.
                    val iterations = if (loop) {
                        // Example: 8000 ms to play with a 3000 ms trimmed part gives ceil(2.67) =
                        // 3 iterations, of 3000, 3000 and 2000 ms.
                        Math.ceil(playDuration.toDouble() / clipLength).toInt()
                    } else {
                        1
                    }

                    var segmentStart = trimStart

                    var remainingMs = playDuration

                    for (iteration in 0 until iterations) {
                        // Skips any iteration left over once the whole play duration has been
                        // spent.
                        if (remainingMs > 0L) {
                            val segmentLength = Math.min(clipLength, remainingMs)

                            val segmentEnd = segmentStart + segmentLength

                            // Only the first segment fades in.
                            var fadeIn = if (iteration == 0) {
                                audioTrack.fadeInMs
                            } else {
                                0L
                            }

                            // In a loop, every segment but the last skips its fade-out. With 8000
                            // ms remaining and a 3000 ms part, the first two segments get 0 and
                            // the 2000 ms tail gets fadeOutMs.
                            val fadeOut = if (loop && remainingMs > clipLength) 0L else audioTrack.fadeOutMs

                            // Fades are clamped so that fade-in plus fade-out never exceed the
                            // segment: a 1000 ms segment with an 800 ms fade-in allows at most 200
                            // ms of fade-out.
                            if (fadeIn > segmentLength) fadeIn = segmentLength

                            val maxFadeOut = segmentLength - fadeIn

                            // The segment copies audioTrack, with segmentStart and segmentEnd as
                            // its trim window and the clamped fades.
                            val segment = VideoAudioTrack.`copy$default`(audioTrack, null, null, null, 0L, 0L, null,
                                segmentStart,
                                segmentEnd, 0f,
                                fadeIn,
                                if (fadeOut > maxFadeOut) maxFadeOut else fadeOut, false, 0x24FF
                            )

                            ob3()

                            val streamKeys = Collections.EMPTY_LIST

                            val subtitleConfigurations = hl4.e

                            val liveConfiguration = pb3()

                            val requestMetadata = sb3.a

                            // The segment's source path is read as a local file.
                            val url = Uri.fromFile(File(segment.sourcePath))

                            var startPositionMs = segment.trimStartMs

                            val endPositionMs = segment.trimEndMs

                            val clipping = rv1()

                            // Negative trim positions are raised to 0 before they are converted to
                            // microseconds.
                            if (startPositionMs < 0L) startPositionMs = 0L

                            clipping.b(startPositionMs * 1000L)

                            clipping.a((if (endPositionMs < 0L) 0L else endPositionMs) * 1000L)

                            val builtClipping = mb3(clipping).a()

                            val lastBuilt = if (url != null) {
                                SourceUri(url, null, null, streamKeys, subtitleConfigurations, null, -9223372036854775807L)
                            } else {
                                null
                            }

                            val mediaItem = ub3(
                                "",
                                nb3(builtClipping),
                                lastBuilt,
                                qb3(liveConfiguration),
                                xb3.C,
                                requestMetadata
                            )

                            val chunks = ri1(mediaItem)

                            // The segment's durationMs, given in microseconds.
                            chunks.a(segment.durationMs * 1000L)

                            chunks.c = true

                            // Volume and fades go through audio processors built from the
                            // segment's own values, paired with the shared noEffects value.
                            chunks.f = cj1(
                                AudioFades.processors(
                                    segment.volume,
                                    segment.fadeInMs,
                                    segment.fadeOutMs,
                                    segment.trimmedDurationMs
                                ),
                                noEffects
                            )

                            (trackBuilder.b as zl2).b(si1(chunks))

                            remainingMs -= segmentLength

                            // In a loop, each pass restarts at the original trimStart; otherwise
                            // the next segment begins where this one ended.
                            segmentStart = if (loop) {
                                trimStart
                            } else {
                                segmentEnd
                            }
                        }
                    }

                    // Fills the timeline after the track ends. Example: a 10000 ms timeline, a
                    // 2000 ms delay and 3000 ms of play leave 5000 ms, passed to trackBuilder.l as
                    // 5000000.
                    val extraTimeNeeded = minimumPosition - delay - playDuration

                    if (extraTimeNeeded > 0L) {
                        trackBuilder.l(extraTimeNeeded * 1000L)
                    }

                    ti1(trackBuilder)
                }

                if (backgroundEditedMediaItem != null) {
                    compositions.add(backgroundEditedMediaItem)
                }
            }

            // Wraps every sequence, with the video sequence first and then any background tracks.
            val sequenceBuilder = tq0(compositions)

            // Without export settings, neither the size effect c nor the flag d is set here.
            if (vi != null) {
                val size = ExportSizes.resolveSize(ma, vi)

                // When ExportSizes.resolveSize gives no size, only the resolution's short side is
                // used, after j73.q is told whether it is positive; otherwise the resolved width
                // and height are used.
                val ib = if (size == null) {
                    val shortSide = vi.resolution.shortSide
                    j73.q(
                        shortSide.toInt(),
                        "shortSide %s must be positive",
                        shortSide > 0
                    )
                    ib4(-1, shortSide.toInt(), -1.0f, 0, true)
                } else {
                    ib4.g(size.width, size.height, 1)
                }

                sequenceBuilder.c = cj1(noEffects, i73.O(ib))

                // d is set only when the ORIGINAL audio codec is asked for and
                // Timeline.isOriginalAudio holds for this document.
                if (vi.audioCodec == AudioCodec.ORIGINAL && Timeline.isOriginalAudio(ma))
                    sequenceBuilder.d = true
            }

            return sequenceBuilder.a()
        }

        /**
         * Most unsupported API levels and missing arguments are reported through gq1 and answered
         * with null. The options after the base configuration are applied in a fixed order:
         * surface sharing, physical camera, mirror mode, dynamic range, stream use case, sensor
         * pixel modes.
         */
        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            imageFormat: Int? = null,
            outputType: fe3 = fe3.r,
            mirrorMode: hw3?,
            dynamicRangeProfile: gw3?,
            streamUseCase: iw3?,
            sensorPixelModes: List<*>,
            surfaceSize: Size?,
            isPostviewOutput: Boolean = false,
            surfaceGroupId: Int = -1,
            physicalCameraId: String?,
        ): wc? {
            val output: OutputConfiguration
            // There are three paths. fe3.u on API 35 and higher builds from imageFormat and
            // surfaceSize; any other type but fe3.r is a deferred configuration built from a size
            // and a consumer class; fe3.r wraps the given surface.
            if (outputType != fe3.u || Build.VERSION.SDK_INT < 35) {
                if (outputType != fe3.r) {
                    // Using other output types.
                    if (Build.VERSION.SDK_INT < 26) {
                        gq1.t(
                            r24.g(
                                Build.VERSION.SDK_INT,
                                "Deferred OutputConfigurations are not supported on API ",
                                " (requires API 26)"
                            )
                        )
                        return null
                    }

                    if (surfaceSize == null) {
                        gq1.t("Size must defined when creating a deferred OutputConfiguration.")
                        return null
                    }

                    // The class names the kind of consumer the deferred output is meant for;
                    // MediaCodec and MediaRecorder also need API 35.
                    val surfaceToOutputType: Class<*> =
                        when (outputType) {
                            fe3.t -> {
                                SurfaceTexture::class.java
                            }

                            fe3.s -> {
                                SurfaceHolder::class.java
                            }

                            fe3.v -> {
                                if (Build.VERSION.SDK_INT < 35) {
                                    gq1.t(
                                        "OutputType.MEDIA_CODEC requires API 35 or higher."
                                    )
                                    return null
                                }
                                MediaCodec::class.java
                            }

                            fe3.w -> {
                                if (Build.VERSION.SDK_INT < 35) {
                                    gq1.t(
                                        "OutputType.MEDIA_RECORDER requires API 35 or higher."
                                    )
                                    return null
                                }
                                MediaRecorder::class.java
                            }

                            else -> {
                                gq1.s(
                                    outputType,
                                    "Unsupported OutputType: ",
                                )
                                return null
                            }
                        }

                    output = mi.c(
                        surfaceSize,
                        surfaceToOutputType
                    )
                } else {
                    if (surface == null) {
                        gq1.t("non-null surface!")
                        return null
                    }

                    output = try {
                        // A surfaceGroupId of -1 means no group, so the single-argument
                        // constructor is used.
                        if (surfaceGroupId != -1) {
                            OutputConfiguration(
                                surfaceGroupId,
                                surface
                            )
                        } else {
                            OutputConfiguration(
                                surface
                            )
                        }
                    } catch (ouch: Throwable) {
                        // Any Throwable from the constructor is logged under the tag CXCP and
                        // turned into null.
                        Log.w(
                            "CXCP",
                            "Failed to create an OutputConfiguration for $surface!",
                            ouch
                        )
                        return null
                    }
                }
            } else {
                if (imageFormat == null) {
                    gq1.t("Required value was null.")
                    return null
                }
                if (surfaceSize == null) {
                    gq1.t("Required value was null.")
                    return null
                }
                output = ui.a(
                    imageFormat,
                    surfaceSize
                )
            }

            // Postview outputs get surface sharing, and only on API 26 and higher.
            if (isPostviewOutput && Build.VERSION.SDK_INT >= 26)
                AndroidCompatUtils.enableSurfaceSharing(output)

            // Below API 28, a physical camera id makes the whole call return null.
            if (physicalCameraId != null) {
                if (Build.VERSION.SDK_INT < 28) {
                    gq1.o(
                        r24.g(
                            Build.VERSION.SDK_INT,
                            "physicalCameraId is not supported on API ",
                            " (requires API 28)"
                        )
                    )
                    return null
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    ni.b0(
                        output,
                        physicalCameraId
                    )
                }
            }

            // Below API 33, a mirror mode other than 0 is only logged, and the configuration is
            // returned without it.
            if (mirrorMode != null) {
                val mode = mirrorMode.a
                if (Build.VERSION.SDK_INT >= 33) {
                    y3.M(
                        output,
                        mode
                    )
                } else if (mode != 0.toByte()) {
                    // Mirror mode is only supported on API 33 or above.
                    Log.w(
                        "CXCP",
                        r24.q(
                            Build.VERSION.SDK_INT,
                            "Cannot set mirrorMode to a non-default value on API ",
                            ". This may result in unexpected behavior. Requested ",
                        ).append(
                            hw3.a(mode)
                        ).toString()
                    )
                }
            }

            // Same rule as for mirror mode, with profile 1 as the value that is not logged below
            // API 33.
            if (dynamicRangeProfile != null) {
                val profile = dynamicRangeProfile.a
                if (Build.VERSION.SDK_INT >= 33) {
                    y3.I(
                        output,
                        profile
                    )
                } else if (profile != 1L) {
                    // Dynamic range profiles are only supported on API 33 or above.
                    Log.w(
                        "CXCP",
                        r24.q(
                            Build.VERSION.SDK_INT,
                            "Cannot set dynamicRangeProfile to a non-default value on API ",
                            ". This may result in unexpected behavior. Requested ",
                        ).append(
                            gw3.a(profile)
                        ).toString()
                    )
                }
            }

            // Below API 33 the stream use case is dropped without a log.
            if (streamUseCase != null && Build.VERSION.SDK_INT >=
                33
            ) {
                y3.N(
                    output,
                    streamUseCase.a
                )
            }

            if (sensorPixelModes.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= 31) {
                    val iterator = sensorPixelModes.iterator()
                    if (iterator.hasNext()) {
                        throw fw0.j(iterator)
                    }
                } else {
                    // SensorPixelMode is only supported on API 31 or above.
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API ${Build.VERSION.SDK_INT}. This may result in unexpected behavior. Requested $sensorPixelModes"
                    )
                }
            }

            // Applied to every configuration that reaches this point on API 28 and higher.
            if (Build.VERSION.SDK_INT >= 28) {
                ni.w(output)
            }

            return wc(output)
        }

        @JvmStatic
        fun computeAspectRatioForVideoSizeComputation(
            na: ClipItem,
            applyTransform: Boolean,
        ): Float {
            // Gives the width-to-height ratio of the bounding box around the rotated, cropped
            // clip, which is w|cos| + h|sin| over w|sin| + h|cos|. Rotation always applies; only
            // the crop depends on applyTransform.
            val l = na.transform

            val k = na.height

            val j = na.width

            // A clip with a zero or negative width or height gives 1.
            if (j > 0 && k > 0) {
                val crop =
                    if (applyTransform)
                        l.crop
                    else
                        VideoCropBox()

                // Crop edges are fractions of the frame, so they are scaled by the pixel size.
                val actualWidth = (crop.right - crop.left) * j

                val actualHeight = (crop.bottom - crop.top) * k

                val rot = Math.toRadians(l.rotationDegrees.toDouble())

                val cos = Math.abs(Math.cos(rot)).toFloat()

                val sin = Math.abs(Math.sin(rot)).toFloat()

                // Example: a 1920x1080 full-frame clip rotated 90 degrees gives 1080 / 1920 =
                // 0.5625, and at 0 degrees it gives 1.778.
                return (actualHeight * sin + actualWidth * cos) / (actualWidth * sin + actualHeight * cos)
            }

            return 1f
        }

        @JvmStatic
        fun findNativeLibrary(
            context: Context,
            abis: Array<String>,
            libName: String,
            kd: kd4,
        ): wg4? {
            // Searches the base APK first, then each split, trying the ABIs in the order given.
            // The first match is returned together with its ZipFile, and that ZipFile is not
            // closed here.
            val apkPaths = getApkPaths(context)

            for (apkPath in apkPaths) {
                var zip: ZipFile? = null
                var openAttempts = 0

                // Opening is tried up to five times. If every attempt fails, zip stays null and
                // this APK is skipped.
                while (openAttempts++ < 5) {
                    try {
                        zip = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                    } catch (ignored: IOException) {
                        continue
                    }
                    break
                }

                if (zip != null) {
                    var searchAttempts = 0

                    while (searchAttempts++ < 5) {
                        for (abi in abis) {
                            // The entry name is built with File.separatorChar, so a library at
                            // lib/arm64-v8a/libfoo.so is found for the abi "arm64-v8a".
                            val entryName = "lib${File.separatorChar}$abi${File.separatorChar}$libName"

                            kd.w("Looking for %s in APK %s...", entryName, apkPath)

                            val entry = zip.getEntry(entryName)

                            if (entry != null)
                                return wg4(5, false).apply {
                                    b = zip

                                    c = entry
                                }
                        }
                    }

                    // Reached only when no ABI matched in this APK, so only non-matching archives
                    // are closed.
                    try {
                        zip.close()
                    } catch (ignored: IOException) {
                        /* ignored */
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun centerVideoCropBox(aspectRatio: Float): VideoCropBox {
            // Rejects NaN, infinite, zero and negative ratios with IllegalArgumentException.
            require(Math.abs(aspectRatio) <= Float.MAX_VALUE && aspectRatio > 0.0f)

            // The box is as wide as possible for ratios at or above 1 and as tall as possible
            // below 1. With ratio 2, widthFraction is 1 and heightFraction 0.5, so the raw top
            // offset is 0.25 and is passed to dg0.k with the bounds 0 and 0.5.
            val widthFraction = Math.min(1.0f, aspectRatio)

            val heightFraction = Math.min(1.0f, 1.0f / aspectRatio)

            val left = dg0.k(0.5f - widthFraction / 2.0f, 0.0f, 1.0f - widthFraction)

            val top = dg0.k(0.5f - heightFraction / 2.0f, 0.0f, 1.0f - heightFraction)

            val right = widthFraction + left

            val bottom = heightFraction + top

            // Right and bottom never exceed 1.
            return VideoCropBox(
                left,
                top,
                if (right > 1.0f) 1.0f else right,
                if (bottom > 1.0f) 1.0f else bottom
            )
        }

        @JvmStatic
        fun getRotationQuadrant(
            transform: VideoClipTransform,
        ): Int {
            val r =
                transform.rotationDegrees

            // The remainder of the angle by 90 must be smaller than 0.001 in size, or
            // IllegalArgumentException is thrown.
            require(
                Math.abs(
                    r % 90f
                ) < 0.001f
            )

            val normalized = r % 360f

            // Negative angles are wrapped into range: -90 becomes 270 and gives quadrant 3, and
            // 450 gives 1.
            val positive =
                if (normalized < 0f)
                    normalized + 360f
                else normalized

            return (positive / 90f).toInt() % 4
        }

        @JvmStatic
        fun rotateRect(
            original: VideoCropBox,
            rotation: Int,
        ) = when (rotation) {
            1 -> VideoCropBox(
                original.top,
                1f - original.right,
                original.bottom,
                1f - original.left
            )

            2 -> VideoCropBox(
                1f - original.right,
                1f - original.bottom,
                1f - original.left,
                1f - original.top
            )

            3 -> VideoCropBox(
                1f - original.bottom,
                original.left,
                1f - original.top,
                original.right
            )

            else -> original
        }

        @JvmStatic
        fun findAbis(context: Context, libName: String): Array<String> {
            val separatorChar = File.separatorChar
            // The group matches a single path segment, so the entry lib/arm64-v8a/libfoo.so yields
            // "arm64-v8a" when libName is libfoo.so.
            val pattern = Pattern.compile(
                "lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libName
            )
            // A set, so an ABI found in several APKs appears once, and the returned order is not
            // fixed.
            val abis = HashSet<String>()

            for (apkPath in getApkPaths(context)) {
                val file: ZipFile
                try {
                    // An APK that cannot be opened is skipped, and the other APKs are still
                    // scanned.
                    file = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (ignored: IOException) {
                    continue
                }

                val entries = file.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }

                try {
                    file.close()
                } catch (ignored: IOException) {
                    /* ignored */
                }
            }

            return abis.toTypedArray()
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> = context.applicationInfo.let { appInfo ->
            val splitSourceDirs = appInfo.splitSourceDirs
            // The base APK is always first, followed by the splits in applicationInfo order; with
            // no splits, only sourceDir is returned.
            if (splitSourceDirs.isNullOrEmpty()) arrayOf(appInfo.sourceDir)
            else Array(
                size = 1 + splitSourceDirs.size
            ) {
                if (it == 0) {
                    appInfo.sourceDir
                } else {
                    splitSourceDirs[it - 1]
                }
            }
        }

        @JvmStatic
        suspend operator fun invoke(
            v: ArrangementSpec,
            sourcePath: String,
            mediaType: ClipType,
            trackId: String,
            callId: Long
        ): VideoAudioTrack {
            // Hands an AudioTrackImportTask, a61.c and the continuation to ic3.x0. The track comes
            // back through that continuation, unless ic3.x0 returns it directly.
            return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { ic3.x0(
                a61.c,
                AudioTrackImportTask(sourcePath, v, null, callId, trackId, mediaType, null), it
            ) }
        }

        /**
         * Variants 0, 1, 2, 3, 5 and 8 have no when branch of their own, so they take the else
         * path in toString, b and d.
         */
        @JvmField
        val Start = ArrangementSpec(0)

        @JvmField
        val Center = ArrangementSpec(1)

        @JvmField
        val Bottom = ls5(11)

        @JvmField
        val End = ArrangementSpec(2)

        @JvmField
        val Top = ArrangementSpec(3)

        @JvmField
        val SpaceBetween = ArrangementSpec(5)

        @JvmField
        val SpaceEvenly = ArrangementSpec(8)

        @JvmField
        val Default = gx6()
    }

    override fun computeWindowMetrics(context: Context, la: WindowMetricsHelper): LegacyMetricsCalculator.Metrics {
        // Unwraps the context until an Activity or InputMethodService is found.
        var uiContext: Context = context
        // When the chain reaches a context that is not a wrapper, uiContext goes back to the
        // original context, so a plain Application still passes the check below.
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            val baseContext = uiContext.baseContext ?: break
            uiContext = baseContext
        }

        // An Activity found anywhere in the chain uses its current window bounds.
        if (uiContext is Activity) {
            return computeActivityMetrics(uiContext, la)
        }

        // Any context that is not an InputMethodService or Application after the walk is rejected.
        if (uiContext !is InputMethodService && uiContext !is Application) {
            throw IllegalArgumentException("Must provide a UiContext or Application Context")
        }

        val windowManager: WindowManager =
            context.getSystemService("window") as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)

        return LegacyMetricsCalculator.Metrics(rect, la.getDensity2(context))
    }

    override fun computeActivityMetrics(activity: Activity, la: WindowMetricsHelper): LegacyMetricsCalculator.Metrics {
        // Uses the activity's current bounds, as given by BoundsHelperAccess, with the density
        // from la.
        val rect = BoundsHelperAccess.get().computeCurrentBounds(activity)
        val bounds = BoundsRect(rect)
        val density = la.getDensity2(activity)
        return LegacyMetricsCalculator.Metrics(bounds, density)
    }

    override fun computeActivityMetricsCompat(activity: Activity, la: WindowMetricsHelper): LegacyMetricsCalculator.Metrics {
        // Same as computeActivityMetrics, but with maximum bounds instead of current ones.
        return LegacyMetricsCalculator.Metrics(
            BoundsRect(
                BoundsHelperAccess.get().computeMaximumBounds(activity)
            ),
            la.getDensity2(activity)
        )
    }

    fun dispatch(target: j13) {
        target.D()
    }

    /**
     * Answers every channel call with success and a null result, whatever the method is.
     */
    override fun onMethodCall(
        call: MethodCall,
        result: MethodResult,
    ) = result.success(null)

}

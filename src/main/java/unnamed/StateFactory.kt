/*
 * Top-level helpers for a Compose-based editor. The waveform composable reduces a peak series and
 * a level series to bars, normalised by a histogram-derived gain and shaped by fade envelopes,
 * then hands the bars to a remembered draw object. The pointer extensions start a text selection
 * through a controller or callback, run a drag loop, consume the final up changes, and end or
 * cancel the gesture, re-throwing coroutine cancellation. The stream and font helpers lift
 * StrictMode's disk-write check for a copy and restore the earlier policy afterwards. A vector
 * icon is built on first read and cached in a top-level variable.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max

/**
 * Null until the PreviewModifier getter first runs; after that the getter returns this stored
 * instance instead of rebuilding the icon.
 */
var cachedVolumeUpIcon: FontRequestWorker? = null

@Composable
fun Waveform(clip: EditorClip, durationMs: Long, samples: ValueSeries?, dimmed: Boolean, label: String, action: Action) {
    // Bars are computed for the clip extended to its untrimmed end and stripped of its transition,
    // and that copy also keys the remember below.
    val previewClip = clip.copy(endMs = clip.untrimmedEndMs, transition = null)
    // Bars are recomputed only when the sample series or the preview clip changes, not on every
    // recomposition.
    val bars = remember(samples, previewClip) {
        if (samples != null) {
            val fadeOutMs = previewClip.fadeOutMs
            val fadeInMs = previewClip.fadeInMs
            val peaks = samples.peaks
            val levels = samples.levels
            // Clamping the constant 4096 to 2..4096 leaves it unchanged, so there are always 4096
            // bars when samples exist.
            val visibleBars = 4096.coerceIn(2, 4096)

            // Histogram of the louder of both series, used to find the 95th-percentile level
            val histogram = IntArray(32)
            // Levels are read with the peaks' indices, so the level series must be at least as
            // long as the peak series.
            for (sourceIndex in peaks.indices) {
                val dominantLevel = max(peaks[sourceIndex], levels[sourceIndex]).coerceIn(0f, 1f)
                // Buckets split 0..1 into 32 steps: 0.5 lands in bucket 16, and 1.0 gives 32,
                // which is clamped to 31.
                histogram[(dominantLevel * 32f).toInt().coerceIn(0, 31)]++
            }
            // For 100 samples the target is 95; an empty series gives 0, which is raised to 1.
            val targetCount = ceil(peaks.size * 0.95f).toInt().coerceAtLeast(1)
            var runningCount = 0
            var noiseFloorBucket = 0
            // Buckets are summed from the quietest upward until 95% of the samples are counted,
            // which leaves the 95th-percentile bucket.
            while (noiseFloorBucket < histogram.size) {
                runningCount += histogram[noiseFloorBucket]
                if (runningCount >= targetCount) break
                noiseFloorBucket++
            }
            // The target is never reached when the histogram holds fewer samples than the target
            // (for example an empty series), so the search falls back to bucket 0.
            if (noiseFloorBucket >= histogram.size) noiseFloorBucket = 0
            // The floor is the bucket's centre: bucket 7 gives 7.5 / 32 ≈ 0.234.
            val noiseFloor = (noiseFloorBucket + 0.5f) / 32f
            // Gain that lifts quiet material towards a level of 0.78
            val noiseGain = if (noiseFloor <= 0f) 1f else (0.78f / noiseFloor).coerceIn(1f, 2.5f)

            val result = ArrayList<Float>(visibleBars)
            var index = 0
            while (index < visibleBars) {
                // A non-empty peak series is required here, since with size 0 coerceIn receives
                // the empty range 0..-1 and throws.
                val sourceIndex = peaks.size * index / visibleBars
                val size = peaks.size
                // Position runs from 0 for the first bar to 1 for the last (4095 / 4095).
                val position = index.toFloat() / (visibleBars - 1)
                val start = sourceIndex.coerceIn(0, size - 1)
                index++
                val end = ((peaks.size * index).toDouble() / visibleBars).toInt().coerceIn(start + 1, peaks.size)
                var peak = 0f
                for (source in start until end) {
                    peak = max(peak, peaks[source])
                }
                var levelSum = 0f
                for (source in start until end) {
                    levelSum = levels[source] + levelSum
                }
                val count = (end - start).coerceAtLeast(1)
                // The larger of 88% of the peak and 78% of the mean level wins, then the gain
                // applies: a peak of 0.4 and a mean of 0.3 give max(0.352, 0.234) = 0.352, times
                // 2.5 ≈ 0.88.
                val level = max(peak * 0.88f, levelSum / count * 0.78f) * noiseGain
                // Fade-in and fade-out envelopes scale the bars near the clip edges
                val fadeIn = if (fadeInMs == 0L) 1f else (position * previewClip.durationMs / fadeInMs).coerceIn(0f, 1f)
                // Both envelopes turn the bar's position into milliseconds from the clip edge and
                // divide by the fade length. With a 500 ms fade-out on a 10 000 ms clip, position
                // 0.99 gives 0.01 × 10 000 / 500 = 0.2.
                val fadeOut = if (fadeOutMs == 0L) 1f else ((1f - position) * previewClip.durationMs / fadeOutMs).coerceIn(0f, 1f)
                // Volume may push the bar above 1, so the final clamp keeps every bar within 0..1.
                result.add((level * previewClip.volume * fadeIn * fadeOut).coerceIn(0f, 1f))
            }
            result
        } else {
            // Without samples, 1024 placeholder bars are drawn, every fourth one taller (0.12
            // against 0.05).
            val placeholderBars = 1024.coerceIn(2, 4096)
            val result = ArrayList<Float>(placeholderBars)
            for (index in 0 until placeholderBars) {
                result.add(if (index % 4 == 0) 0.12f else 0.05f)
            }
            result
        }
    }
    // Drawing happens in drawBehind through this object, which is rebuilt whenever the clip,
    // duration, bars, samples or dimmed flag change.
    val drawer = remember(clip, durationMs, bars, samples, dimmed) {
        ActionInvokerHolder(clip, durationMs, bars, samples, dimmed)
    }
    // The semantics block carries the label, the samples, the clip and a callback that forwards to
    // action, and it is rebuilt when any of these change.
    val semanticsBlock = remember(samples, label, dimmed, clip, action) {
        RenderTask(1.toByte(), label, samples, clip, Callback { action.invoke() }, dimmed) as SemanticsPropertyReceiver.() -> Unit
    }
    // Remembered without keys, so the Canvas receives the same onDraw lambda for the composable's
    // whole lifetime.
    val onDraw = remember { ComposeLambdas(15.toByte()) }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.waveformHeight)
            .drawBehind(drawer)
            .semantics(mergeDescendants = false, properties = semanticsBlock),
        onDraw = onDraw,
    )
}

@Composable
fun ContentPanel(
    state: EditorSnapshot,
    flagA: Boolean,
    flagB: Boolean,
    settings: ExportSettings,
    invoker: ActionInvoker,
    onDismissFirst: Action,
    onConfirmFirst: Action,
    onDismissSecond: Action,
    onConfirmSecond: Action,
) {
    // The two conditions are checked independently, so both dialogs are composed when both flags
    // hold.
    if (flagA) {
        AlertDialog(
            onDismissRequest = { onDismissFirst() },
            confirmButton = { DialogButton(onClick = onConfirmFirst, variant = 0) },
            dismissButton = { DialogButton(onClick = onDismissFirst, variant = 1) },
            title = DialogTexts.firstTitle,
            text = DialogTexts.firstText,
        )
    }
    // The export dialog also needs a loaded document; while the document is null it stays hidden
    // even with flagB set.
    if (flagB && state.document != null) {
        AlertDialog(
            onDismissRequest = { onDismissSecond() },
            confirmButton = { ExportConfirmButton(state, onDismissSecond, onConfirmSecond) },
            dismissButton = { DialogButton(onClick = onDismissSecond, variant = 2) },
            title = DialogTexts.secondTitle,
            text = { ExportDialogContent(state, settings, invoker) },
        )
    }
}

@Composable
fun StickerList(document: EditorDocument, map: Map<*, *>, enabled: Boolean, time: Long, invoker: ActionInvoker) {
    // Only ClipState overlays of sticker type are listed; when there are none, no row is composed.
    val stickers = document.overlays.filterIsInstance<ClipState>().filter { it.type == ItemType.STICKER }
    if (stickers.isEmpty()) return
    val spacing = Dimens.stickerSpacing
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(Dimens.stickerRowHeight),
        contentPadding = PaddingValues(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
        content = remember(stickers, document, time, enabled, invoker, map) {
            // The row content is rebuilt only when the stickers, document, time, enabled flag,
            // invoker or map change.
            StickerRowContent(stickers, document, time, enabled, invoker, map)
        },
    )
}

/** Waits on the main pass until an event arrives in which every pointer went up. */
suspend fun AwaitPointerEventScope.awaitMainState(): PointerEvent {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Ups that other handlers already consumed still count, because the check ignores
        // consumption.
        if (event.changes.all { it.changedToUpIgnoreConsumed() }) return event
    }
}

/**
 * Returns the copy result; a missing resource id makes openRawResource throw before any copy
 * begins, and errors while closing the stream are swallowed.
 */
fun copyRawResource(targetFile: File, resources: Resources, resourceId: Int): Boolean {
    var inputStream: InputStream? = null
    return try {
        inputStream = resources.openRawResource(resourceId)
        copyStreamToFile(targetFile, inputStream)
    } finally {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                // nothing to handle
            }
        }
    }
}

fun copyStreamToFile(targetFile: File, inputStream: InputStream): Boolean {
    // allowThreadDiskWrites returns the previous policy, which the finally block restores on every
    // path.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var outputStream: FileOutputStream? = null
    return try {
        // Opening with append false truncates any existing file, so a failed copy can leave it
        // partly written.
        outputStream = FileOutputStream(targetFile, false)
        val bytes = ByteArray(1024)
        var count: Int
        // Copies in 1 KB chunks until read returns -1 at end of stream.
        while (inputStream.read(bytes).also { count = it } != -1) {
            outputStream.write(bytes, 0, count)
        }
        true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        false
    } finally {
        // A failure while closing is ignored, so the result already computed stands.
        try {
            if (outputStream != null) {
                outputStream.close()
            }
        } catch (e: IOException) {
            // nothing to handle
        }
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

/**
 * The Double is narrowed to Float before packing, so precision beyond a Float is lost.
 */
fun packDoubleFloats(value: Double): Long = packFloatBits(0x100000000L, value.toFloat())

/**
 * For example, 1 becomes 1.0f with raw bits 0x3F800000, giving 0x13F800000.
 */
fun packIntFloats(value: Int): Long = packFloatBits(0x100000000L, value.toFloat())

@Composable
fun stringResource(id: Int): String {
    // Read so that a configuration change recomposes the caller
    LocalConfiguration.current
    // Strings come from the current context's resources, so after a configuration change they
    // resolve in the new locale.
    val context = LocalContext.current
    return context.resources.getString(id)
}

fun createTempFontFile(context: Context): File? {
    // Returns null when the context has no cache directory.
    val cacheDir = context.cacheDir ?: return null
    // Process and thread ids in the prefix make the names differ between concurrent callers.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // createNewFile creates a file only when the name is free, so up to 100 names are tried; if
    // all are taken or fail, null is returned.
    for (attempt in 0..99) {
        val f = File(cacheDir, prefix + attempt)
        try {
            if (f.createNewFile()) {
                return f
            }
        } catch (e: IOException) {
            // Continue
        }
    }
    return null
}

val PreviewModifier: FontRequestWorker
    get() = cachedVolumeUpIcon ?: ImageVectorBuilder(
        name = "AutoMirrored.Outlined.VolumeUp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).addPath(
        pathData = PathBuilder(1.toByte()).apply {
            // Coordinates lie in the 24 × 24 viewport set above; the Relative commands are offsets
            // from the current point.
            moveTo(3f, 9f); verticalLineToRelative(6f); horizontalLineToRelative(4f); lineToRelative(5f, 5f); lineTo(12f, 4f); lineTo(7f, 9f); lineTo(3f, 9f); close()
            moveTo(10f, 8.83f); verticalLineToRelative(6.34f); lineTo(7.83f, 13f); lineTo(5f, 13f); verticalLineToRelative(-2f); horizontalLineToRelative(2.83f); lineTo(10f, 8.83f); close()
            moveTo(16.5f, 12f); curveToRelative(0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f); verticalLineToRelative(8.05f); curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f); close()
            moveTo(14f, 3.23f); verticalLineToRelative(2.06f); curveToRelative(2.89f, 0.86f, 5f, 3.54f, 5f, 6.71f); reflectiveCurveToRelative(-2.11f, 5.85f, -5f, 6.71f); verticalLineToRelative(2.06f)
            curveToRelative(4.01f, -0.91f, 7f, -4.49f, 7f, -8.77f); curveToRelative(0f, -4.28f, -2.99f, -7.86f, -7f, -8.77f); close()
        }.nodes,
        fill = SolidFill(ColorValue.black),
    ).build().also { cachedVolumeUpIcon = it }

fun mapFontUri(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    return try {
        // A null descriptor from the resolver makes the whole call return null; use closes the
        // stream and the descriptor once the buffer is mapped.
        contentResolver.openFileDescriptor(uri, "r", null)?.use { fileDescriptor ->
            FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                val channel = inputStream.channel
                val size = channel.size()
                // The whole file is mapped read-only, and a mapping stays valid after its channel
                // is closed.
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        null
    }
}

suspend fun AwaitPointerEventScope.processTrackPlayback(pipeline: Pipeline, state: TrackIterator, frame: PointerEvent) {
    // Only the first pointer change of the frame drives the gesture.
    val change = frame.changes[0]
    if (frame.keyboardModifiers.isShiftPressed) {
        // Shift-click extends the existing selection
        val position = change.position
        val selection = pipeline.selection as SelectionController
        // Extending needs a layout result and an enabled controller; it resets the last offset,
        // cancels pending work and updates the current selection without starting a new one.
        val started = if (selection.layoutState?.layoutResult() != null && selection.isEnabled()) {
            selection.previousOffset = -1
            selection.pendingJob?.cancel()
            pipeline.updateSelection(selection.textValue(), position, false, SelectionModes.none)
            true
        } else {
            false
        }
        // When the selection did not start, the event is left unconsumed for other handlers.
        if (!started) return
        try {
            change.consume()
            // drag returns true when the pointer lifts normally, and only then are the up changes
            // consumed.
            val dragged = drag(change.id, ExtendDragHandler(pipeline, 0.toByte()))
            if (dragged) {
                val changes = currentEvent.changes
                for (index in 0 until changes.size) {
                    val pointer = changes[index]
                    if (pointer.changedToUp()) {
                        pointer.consume()
                    }
                }
            }
        } finally {
            // Runs even on cancellation, so the pipeline's gesture is always ended once started.
            pipeline.endGesture()
        }
    } else {
        val clicks = state.clicks
        // One click selects by character, two by word, and any other count, including zero, by
        // paragraph.
        val adjustment = when (clicks) {
            1 -> SelectionModes.none
            2 -> SelectionModes.word
            else -> SelectionModes.paragraph
        }
        val position = change.position
        val selection = pipeline.selection as SelectionController
        // A fresh selection needs an enabled controller, non-empty text and a layout result.
        val started = if (selection.isEnabled() &&
            selection.textValue().annotated.text.length != 0 &&
            selection.layoutState?.layoutResult() != null
        ) {
            selection.pendingJob?.cancel()
            selection.dragStartPosition = position
            selection.previousOffset = -1
            selection.setSelectionActive(true)
            val range = pipeline.updateSelection(selection.textValue(), selection.dragStartPosition, true, adjustment)
            // For double and triple clicks the initial range is stored as the anchor, so dragging
            // extends by whole words or paragraphs.
            if (clicks >= 2) {
                pipeline.multiClick = true
                pipeline.anchorRange = range
            }
            true
        } else {
            false
        }
        if (!started) return
        try {
            val consumeUp = Ref.BooleanRef()
            // Ups are consumed only for word or paragraph drags; the flag is passed by reference,
            // so the drag handler can change it.
            consumeUp.element = adjustment != SelectionModes.none
            val dragged = drag(change.id, GestureCallback(pipeline, adjustment, consumeUp, 22.toByte()))
            if (dragged && consumeUp.element) {
                val changes = currentEvent.changes
                for (index in 0 until changes.size) {
                    val pointer = changes[index]
                    if (pointer.changedToUp()) {
                        pointer.consume()
                    }
                }
            }
        } finally {
            pipeline.endGesture()
        }
    }
}

/**
 * mutableStateOf uses its default structural-equality policy, so writing an equal value does not
 * trigger recomposition.
 */
fun createMutableState(initial: Any?): MutableState<Any?> = mutableStateOf(initial)

fun packFloatBits(typeBits: Long, value: Float): Long = typeBits or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

/**
 * The state is created once, and each recomposition writes the newest argument into it, so
 * long-lived readers always see the latest value.
 */
@Composable
fun rememberState(newValue: Any?): MutableState<Any?> = remember { createMutableState(newValue) }.apply {
    value = newValue
}

suspend fun AwaitPointerEventScope.awaitCancellableCandidate(callback: PointerState, frame: PointerEvent) {
    try {
        val firstDown = frame.changes.first()
        // A null result means the pointer lifted or was cancelled before the long press, so the
        // callback is never started and needs no cancel.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val position = longPress.position
        // The slop depends on the pointer type, for example touch or mouse.
        val slop = viewConfiguration.pointerSlop(firstDown.type)
        // Only a press that stayed within the slop starts a selection
        if (!((firstDown.position - position).getDistance() < slop)) return
        callback.start(position, LongPressSelection)
        val dragged = drag(longPress.id, SelectionDragHandler(callback, 1.toByte()))
        // A completed drag stops the selection; an interrupted one cancels it.
        if (dragged) {
            val changes = currentEvent.changes
            for (index in 0 until changes.size) {
                val pointer = changes[index]
                if (pointer.changedToUp()) {
                    pointer.consume()
                }
            }
            callback.onStop()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        callback.onCancel()
        throw e
    }
}

suspend fun AwaitPointerEventScope.awaitDragOrTimeout(callback: PointerState, frame: PointerEvent, clickCount: Int) {
    try {
        val change = frame.changes.first()
        val pointerId = change.id
        // Selection starts at once, by word for up to two clicks and by paragraph beyond that.
        callback.start(change.position, if (clickCount > 2) SelectionModes.paragraph else SelectionModes.word)
        val dragOffset = Ref.LongRef()
        // Both coordinates NaN: no drag offset recorded yet
        dragOffset.element = 0x7FC000007FC00000L
        val timeout = viewConfiguration.longPressTimeoutMillis
        // If the long-press timeout passes with no outcome, the result is Timeout, which falls
        // through to the drag loop without an offset.
        val outcome = withTimeoutOrNull(timeout) { awaitPressOutcome(pointerId, dragOffset) } ?: PressOutcome.Timeout
        if (outcome == PressOutcome.Cancel) {
            callback.onCancel()
            return
        }
        // A release before the timeout ends the selection as a multi-click with no drag.
        if (outcome == PressOutcome.Up) {
            callback.onStop()
            return
        }
        if (outcome == PressOutcome.Drag) {
            // A drag detected while waiting is applied first, so the selection does not lag behind
            // the pointer.
            callback.dragBy(dragOffset.element)
        }
        // Same ending as the long-press path: consume the ups and stop after a completed drag,
        // otherwise cancel.
        val dragged = drag(pointerId, SelectionDragHandler(callback, 2.toByte()))
        if (dragged) {
            val changes = currentEvent.changes
            for (index in 0 until changes.size) {
                val pointer = changes[index]
                if (pointer.changedToUp()) {
                    pointer.consume()
                }
            }
            callback.onStop()
        } else {
            callback.onCancel()
        }
    } catch (e: CancellationException) {
        callback.onCancel()
        throw e
    }
}

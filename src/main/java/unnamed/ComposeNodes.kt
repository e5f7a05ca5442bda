package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * Real @Composable content as one node of a composition made with the Composer stand-in: the
 * stand-in's renderer (NodeViews) hosts it in a ComposeView.
 */
fun composeNode(composer: Composer, content: @Composable () -> Unit) {
    composer.nodes.add(ModifierChain.Element("composable", content))
}

/** [editorToolRow] for callers that compose with the Composer stand-in (VideoEditorScreen). */
fun editorToolRow(enabled: Boolean, selectedTool: ToolType, onToolSelected: ActionHandler, composer: Composer) =
    composeNode(composer) { editorToolRow(enabled, selectedTool, { onToolSelected.handle(it) }) }

/**
 * The timeline's playhead strip for VideoEditorScreen: the clips as the timeline lays them out (the selected one in
 * the accent colour) under the playhead, and the time there. A drag scrubs (onStart, then onScrub with each time
 * under the playhead, onEnd) and a tap seeks to the time tapped (DragGestureCoroutine, through GestureHandler).
 */
fun timelineStrip(
    clips: List<ClipListEntry>, selectedId: String?, controller: Controller, layout: MutableStateHolder, enabled: Boolean,
    onStart: Action, onScrub: ActionHandler, onEnd: Action, composer: Composer
) = composeNode(composer) {
    val timeline = layout.value as TimelineLayout
    val gesture = remember(controller, layout, enabled) {
        GestureHandler(enabled, null, controller, layout, onScrub, onEnd, object : ActionHandler {
            override fun handle(arg: Any?) = false
        }, onStart)
    }
    Box(
        Modifier.fillMaxWidth().height(40.dp).pointerInput(controller, gesture).drawBehind {
            val scroll = controller.scroll.position()
            for (clip in clips) {
                drawRect(
                    if (clip.id == selectedId) Color(0xFF4F8CFF) else Color.DarkGray,
                    Offset(clip.startTime * timeline.unitWidth + timeline.startPadding - scroll + 1f, 0f),
                    Size((clip.endTime - clip.startTime) * timeline.unitWidth - 2f, size.height)
                )
            }
            drawLine(Color.White, Offset(timeline.startPadding, 0f), Offset(timeline.startPadding, size.height), 2.dp.toPx())
        },
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            AudioUtilsKt.formatDuration(controller.currentTime(timeline)) + " / " + AudioUtilsKt.formatDuration(timeline.duration),
            color = Color.White
        )
    }
}

/**
 * The selected clip's trim strip for VideoEditorScreen: its source, 0 to source ms, across the strip, the parts outside start..end
 * shaded and a handle at each (ActionDispatcher2 kind 28 draws them). A handle, described by the default kind (HandleSide), dragged
 * moves its end, at least min ms from the other: the trim begins (beginTrim), follows the finger (trim, with the start and the
 * end) and ends as it is let go (endDrag).
 */
fun trimStrip(start: Long, end: Long, min: Long, source: Long, enabled: Boolean, beginTrim: Action, trim: s62<Long, Long, *>,
        endDrag: ActionHandler, composer: Composer) = composeNode(composer) {
    val ends = rememberUpdatedState(longArrayOf(start, end, min, source))
    BoxWithConstraints(Modifier.fillMaxWidth().height(40.dp)) {
        val width = constraints.maxWidth.toFloat()
        Canvas(Modifier.matchParentSize()) {
            ActionDispatcher2(TrimRange(start * width / source, end * width / source), 28.toByte()).handle(packed())
        }
        for (side in HandleSide.values()) {
            val at = (if (side == HandleSide.START) start else end) * width / source
            val input = Modifier.pointerInput(side, enabled, width) {
                if (enabled) awaitEachGesture {
                    val down = awaitFirstDown()
                    var x = ends.value[side.ordinal] * width / ends.value[3]
                    var began = false
                    drag(down.id) { change ->
                        if (!began) beginTrim.invoke()
                        began = true
                        x += change.positionChange().x
                        val (from, to, least, whole) = ends.value
                        val ms = (x / width * whole).toLong()
                        if (side == HandleSide.START) trim.invoke(ms.coerceIn(0L, to - least), to) else trim.invoke(from, ms.coerceIn(from + least, whole))
                        change.consume()
                    }
                    if (began) endDrag.handle(true)
                }
            }
            Box(Modifier.offset { IntOffset((at - 12.dp.toPx()).roundToInt(), 0) }.size(24.dp, 40.dp)
                .semantics { ActionDispatcher2(side, 29.toByte()).handle(this) }.then(input)) // 29: past its last kind, the default
        }
    }
}

/** [ContentPanel] (the discard and export dialogs) for callers that compose with the Composer stand-in (VideoEditorScreen). */
fun ContentPanel(state: EditorSnapshot, discard: Boolean, export: Boolean, settings: ExportSettings, onSettings: ActionHandler,
        onKeepEditing: Action, onDiscard: Action, onDismissExport: Action, onExport: Action, composer: Composer) =
    composeNode(composer) { ContentPanel(state, discard, export, settings, onSettings, onKeepEditing, onDiscard, onDismissExport, onExport) }

/**
 * The frame crop over the preview's video (as tall as NodeViews shows the player): the crop box with its
 * corner handles (ActionDispatcher2 kind 25 draws them) and its rule-of-thirds grid (kind 21), and a drag of a
 * handle or the box, or a pinch (PreviewSnapLambda), handed to onGesture as a crop gesture.
 */
fun cropOverlay(crop: CropState, onGesture: ActionHandler, composer: Composer) = composeNode(composer) {
    val cropState = rememberUpdatedState(crop)
    val gestures = rememberUpdatedState<(Any) -> Unit> { onGesture.handle(it) }
    val touch = Modifier.pointerInput(Unit) { awaitEachGesture { with(PreviewSnapLambda(cropState, gestures)) { invoke() } } }
    Canvas(Modifier.fillMaxWidth().height(200.dp).then(touch)) {
        ActionDispatcher2(crop, 25.toByte()).handle(packed())
        ActionDispatcher2(crop.cropBox, 21.toByte()).handle(packed())
    }
}

/**
 * The sticker layer over the preview's video (Image.drawLayers), as tall as NodeViews shows the player: each of the
 * overlays visible at timeMs (texts where showTitle says) at its place, offsetX and offsetY from -1 to 1 across the
 * layer and turned by its rotation: a sticker as RenderTask draws its image in images, a quarter of the layer's width
 * times its scale, framed with its handle where it is the overlay framed (an id); a text sized by its scale in pixels
 * of a 1080 px wide layer, as ComposeHelpers.renderTextBitmap draws it in its font, framed with a border.
 * Presses go to pointer's input (the sticker layer's), and, while the text edit has no input open, a press on its
 * text moves it as OverlayCanvasCoroutine moves a sticker, as the edit's ops through editText.
 */
fun overlayLayer(overlays: List<*>, timeMs: Long, showTitle: Boolean, framed: String?, textEdit: VideoTextEditTransaction?,
        editText: ActionHandler, pointer: ModifierChain, images: Map<*, *>, typefaces: TypefaceProvider?, composer: Composer) =
    composeNode(composer) {
        val shown = overlays.map { it as ClipState }
            .filter { it.start <= timeMs && timeMs < it.end && (it.type == ItemType.STICKER || showTitle) }
        val texts = remember { HashMap<Any, ImageBitmap?>() }
        fun imageOf(overlay: ClipState): ImageBitmap? {
            if (overlay.type == ItemType.STICKER) return images[overlay.id] as ImageBitmap?
            val typeface = typefaces?.getTypeface(overlay.font, overlay.autoSize)
                ?: Typeface.defaultFromStyle(if (overlay.autoSize) Typeface.BOLD else Typeface.NORMAL)
            return texts.getOrPut(overlay to typeface) { ComposeHelpers.renderTextBitmap(overlay, typeface)?.asImageBitmap() }
        }
        val drawn = shown.associateWith { imageOf(it) }
        texts.keys.retainAll { (it as Pair<*, *>).first in drawn }
        val edited = textEdit?.takeIf { it.input == null }?.findTextLayer()?.takeIf { drawn[it] != null }
        val textOn = rememberUpdatedState(edited != null)
        val textItems = rememberUpdatedState(listOfNotNull(edited))
        val textImages = rememberUpdatedState(if (edited != null) mapOf(edited.id to drawn[edited]!!) else emptyMap())
        val textOps = rememberUpdatedState<(Any) -> Unit> { event ->
            val op = when (event) {
                is CanvasBeginEvent -> MoveInputOp(true, false)
                is StickerTransformed -> TransformChange(event.x, event.y, event.scale, event.rotation)
                is StickerGestureEnded -> MoveInputOp(false, event.cancelled)
                else -> null
            }
            if (op != null && textEdit != null) editText.handle(ApplyCommand(textEdit.id, op))
        }
        val textPresses = remember { OverlayCanvasCoroutine(textOn, mutableStateOf(null), textItems, textImages, textOps, mutableStateOf(false)) }
        Canvas(Modifier.fillMaxWidth().height(200.dp).then(pointer.pointerInputs()).pointerInput(Unit, textPresses)) {
            val unit = size.width / 1080f
            val target = target()
            for ((overlay, image) in drawn) {
                if (image == null) continue
                if (overlay.type == ItemType.STICKER) {
                    val sticker = Sticker(overlay.id, overlay.id, overlay.offsetX, overlay.offsetY, overlay.scale, overlay.rotationDegrees)
                    RenderTask(true, StickerConfig(), arrayListOf(sticker), mapOf(overlay.id to image.asAndroidBitmap()), framed).handle(target)
                    continue
                }
                withTransform({
                    translate((1f + overlay.offsetX) * size.width / 2f, (1f + overlay.offsetY) * size.height / 2f)
                    // As OverlayCanvasCoroutine's hit test turns a touch into the overlay's own axes.
                    rotate(-overlay.rotationDegrees, Offset.Zero)
                    scale(overlay.scale * unit, overlay.scale * unit, Offset.Zero)
                }) {
                    val topLeft = Offset(-image.width / 2f, -image.height / 2f)
                    drawImage(image, topLeft)
                    if (overlay.id == framed) {
                        drawRect(Color.White, topLeft, Size(image.width.toFloat(), image.height.toFloat()),
                            style = Stroke(2.dp.toPx() / (overlay.scale * unit)))
                    }
                }
            }
        }
    }

/**
 * A box of a stand-in composition (vq2.a: a text's row in AudioUtilsKt.TextItemList) as Compose, for NodeViews: at the
 * height its modifier gives (dp), its pointer inputs over its bar (textItemBar: from left, width px wide, in the accent
 * colour while selected) and its text on the bar.
 */
fun box(modifier: ModifierChain, bar: ModifierChain.Element?, text: String): @Composable () -> Unit = {
    val left = bar?.values?.get(0) as Float? ?: 0f
    val height = NodeViews.element(modifier, "height")?.values?.get(0) as Float? ?: Colors.rowHeight
    Box(Modifier.fillMaxWidth().height(height.dp).then(modifier.pointerInputs()).drawBehind {
        if (bar != null) {
            drawRect(if (bar.values[2] == true) Color(0xFF4F8CFF) else Color.DarkGray, Offset(left, 0f), Size(bar.values[1] as Float, size.height))
        }
    }, contentAlignment = Alignment.CenterStart) {
        Text(text, Modifier.offset { IntOffset(left.roundToInt(), 0) }, color = Color.White, maxLines = 1)
    }
}

/** The pointer inputs (dm5) of a stand-in modifier as Compose's. */
private fun ModifierChain.pointerInputs(): Modifier = when (this) {
    is ModifierChain.Combined -> outer.pointerInputs().then(inner.pointerInputs())
    is dm5 -> if (keys != null) Modifier.pointerInput(*keys, block = handler) else Modifier.pointerInput(key1, key2, handler)
    else -> Modifier
}

/** This draw scope as the stand-in's (DrawTarget): its size, density and canvas. */
private fun DrawScope.target(): DrawTarget {
    val scope = this
    val context = DrawingContext(drawContext.canvas.nativeCanvas, packed().size())
    return object : DrawTarget {
        override fun getSize() = context.size
        override fun getDrawContext() = context
        override fun getDensity() = scope.density
        override fun getFontScale() = scope.fontScale
    }
}

/** This draw scope as the stand-in's (PackedSize): its size, density, layout direction and canvas. */
private fun DrawScope.packed(): PackedSize {
    val scope = this
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    return object : PackedSize {
        override fun size() = pack(scope.size.width, scope.size.height)
        override fun value() = size()
        override fun toPixels(dp: Float) = dp * scope.density
        override fun getLayoutDirection() = if (scope.layoutDirection == LayoutDirection.Ltr) tv2.Ltr else tv2.Rtl
        override fun center() = pack(scope.center.x, scope.center.y)
        override fun context() = LoaderOptions().also {
            it.drawCanvas = scope.drawContext.canvas.nativeCanvas
            it.drawSize = size()
        }
    }
}

/** [StickerList] for callers that compose with the Composer stand-in (VideoEditorScreen). */
fun StickerList(document: EditorDocument, map: Map<*, *>, enabled: Boolean, time: Long, invoker: ActionInvoker, composer: Composer) =
    composeNode(composer) { StickerList(document, map, enabled, time, invoker) }

/**
 * A sticker's lane of the timeline for VideoEditorScreen: its time range where the timeline lays it out. A drag of the range's
 * left edge, right edge or whole range (clipEdgeDrag) goes to onEvent as the sticker edit's timing events.
 */
fun stickerLane(sticker: ClipState, label: String, controller: Controller, layout: TimelineLayout, enabled: Boolean,
        onEvent: ActionHandler, composer: Composer) = composeNode(composer) {
    val clip = rememberUpdatedState(sticker)
    val on = rememberUpdatedState(enabled)
    // One millisecond of the timeline is unitWidth px wide.
    val track = rememberUpdatedState(TrackLayout(layout.unitWidth, layout.startPadding))
    val events = rememberUpdatedState<(Any) -> Unit> {
        onEvent.handle(when (it) {
            is BeginEvent -> StickerTimingStarted(it.ticket, it.overlayId)
            is RangeMove -> StickerTimingDragged(it.ticket, if (it.edge <= 0) it.deltaMs else 0L, if (it.edge >= 0) it.deltaMs else 0L)
            else -> StickerGestureEnded((it as EndTicket).ticket, true, it.cancel)
        })
    }
    lane(label, sticker.start, sticker.end, controller, layout, Modifier.pointerInput(controller) {
        awaitEachGesture {
            clipEdgeDrag(TrackDensity(1f), TrackScroll(ScrollState(controller.scroll.position().toInt())), on, clip, track, events)
        }
    })
}

/**
 * An audio track's lane of the timeline for VideoEditorScreen: the track where the timeline lays it out, its bars drawn by
 * [Waveform] from its loaded waveform (placeholder bars while none is loaded; select selects it). A long press on it
 * picks it up (the editor's move of the track begins, GRAB); while the editor moves this track, a drag moves it frame by frame
 * with the preview (SnapAnimationContinuation, keyed on the moved track, to moveAudio); letting go places it there.
 */
fun audioLane(document: VideoEditDocument, track: VideoAudioTrack, label: String, loaded: Waveform?, movedId: String?, controller: Controller,
        layout: TimelineLayout, moveAudio: ActionHandler, feedback: ActionHandler, select: Action, composer: Composer) = composeNode(composer) {
    val editor = ((moveAudio as BaseHandler).boundReceiver as VideoEditorViewModel).seekController
    val spec = remember { SnapScrollSpec() }
    val offset = remember { ValueHolder(SnapOffsetState(layout.unitWidth)) }
    val moved = remember { ValueHolder() }.apply { value = movedId }
    // What plays of the track (ArrangementSpec): a looping one over its whole place, else at most its kept part.
    val length = if (track.loop) track.timelineDurationMs else minOf(track.timelineDurationMs, track.trimmedDurationMs)
    val span = remember { ValueHolder() }.apply {
        value = Range2(track.timelineStartMs * layout.unitWidth, length * layout.unitWidth)
    }
    // The start the moved track has reached.
    val reached = remember { mutableLongStateOf(0L) }
    val events = ValueHolder(object : ActionHandler {
        override fun handle(arg: Any?): Any? {
            reached.longValue = (arg as PlaybackPositionEvent).position
            return moveAudio.handle(arg)
        }
    })
    // The track moves while the pointer is over the lane: from its top down to its height per clip.
    val height = with(LocalDensity.current) { 32.dp.toPx() }
    LaunchedEffect(movedId == track.trackId) {
        if (movedId == track.trackId) suspendCoroutineUninterceptedOrReturn<Any?> {
            SnapAnimationContinuation(spec, true, moved, span, 0f, document, height, 0f, 0f, offset.value as SnapOffsetState,
                ValueHolder(feedback), events, null).invoke(this, it)
        }
    }
    fun end(place: Boolean) {
        val sink = offset.value as SnapOffsetState
        if (spec.currentId() != null) {
            sink.apply(spec.pending, span.value as Range2)
            spec.finish()
            editor.seekTo(track.trackId, sink.resolve(span.value as Range2), true, place)
        }
    }
    val start = if (movedId == track.trackId) reached.longValue else track.timelineStartMs
    val input = Modifier.pointerInput(track, document, layout.unitWidth, layout.startPadding) {
        detectDragGesturesAfterLongPress({ at ->
            val range = span.value as Range2
            val x = at.x - layout.startPadding + controller.scroll.position()
            if (x >= range.position && x <= range.position + range.length) {
                offset.value = SnapOffsetState(layout.unitWidth)
                // The track lines up with a clip's edge at these offsets.
                var edge = 0L
                spec.snapPoints = floatArrayOf(-range.position) +
                    document.clips.map { edge += (it as ClipItem).durationMs; edge * layout.unitWidth - range.position }
                spec.id = track.trackId
                reached.longValue = track.timelineStartMs
                editor.seekTo(track.trackId, 0L, false, false)
                feedback.handle(HapticEvent.GRAB)
            }
        }, { end(true) }, { end(false) }) { change, amount ->
            spec.extent = change.position.packedValue
            spec.pending += amount.x
        }
    }
    // The peaks of the track's kept part of the source (loaded holds the whole source's), repeated along a looping track's
    // length; they stand for the mean levels too.
    val samples = remember(loaded, track.trimStartMs, track.trimEndMs, length) {
        loaded?.peaks?.let { peaks ->
            val from = (peaks.size * track.trimStartMs / track.durationMs).toInt()
            val kept = ((peaks.size * track.trimEndMs / track.durationMs).toInt() - from).coerceAtLeast(1)
            val shown = FloatArray((kept * length / track.trimmedDurationMs).toInt().coerceAtLeast(1)) { peaks[from + it % kept] }
            DecodeResult(shown, shown)
        }
    }
    lane(label, start, start + length, controller, layout, input) {
        Waveform(EditorClip(track.trackId, endMs = length, volume = track.volume, fadeInMs = track.fadeInMs,
            fadeOutMs = track.fadeOutMs, startTime = track.timelineStartMs), 0L, samples, false, label, select)
    }
}

/** [addAudioSection] for VideoEditorScreen. */
fun addAudioSection(onClick: Action, composer: Composer) = composeNode(composer) { addAudioSection { onClick.invoke() } }

/** A lane of the timeline: its label over content, both at start..end (ms) where the timeline lays it out. */
@Composable
private fun lane(label: String, start: Long, end: Long, controller: Controller, layout: TimelineLayout, input: Modifier,
        content: (@Composable () -> Unit)? = null) {
    val x = { start * layout.unitWidth + layout.startPadding - controller.scroll.position() }
    Box(
        Modifier.fillMaxWidth().height(32.dp).then(input).drawBehind {
            drawRect(Color(0xFF8A6BFF), Offset(x(), 4f), Size((end - start) * layout.unitWidth, size.height - 8f))
        },
        contentAlignment = Alignment.CenterStart
    ) {
        if (content != null) {
            val width = with(LocalDensity.current) { ((end - start) * layout.unitWidth).toDp() }
            Box(Modifier.wrapContentWidth(Alignment.Start, true).width(width).offset { IntOffset(x().roundToInt(), 0) }) { content() }
        }
        Text(label, color = Color.White)
    }
}

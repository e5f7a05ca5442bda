package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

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

/** [ContentPanel] (the discard and export dialogs) for callers that compose with the Composer stand-in (VideoEditorScreen). */
fun ContentPanel(state: EditorSnapshot, discard: Boolean, export: Boolean, settings: ExportSettings, onSettings: ActionHandler,
        onKeepEditing: Action, onDiscard: Action, onDismissExport: Action, onExport: Action, composer: Composer) =
    composeNode(composer) { ContentPanel(state, discard, export, settings, onSettings, onKeepEditing, onDiscard, onDismissExport, onExport) }

/**
 * The frame crop over the preview's video (as tall as NodeViews shows the player): the crop box with its
 * corner handles (ActionDispatcher2 kind 25 draws them), and a drag of a handle or the box, or a pinch
 * (PreviewSnapLambda), handed to onGesture as a crop gesture.
 */
fun cropOverlay(crop: CropState, onGesture: ActionHandler, composer: Composer) = composeNode(composer) {
    val cropState = rememberUpdatedState(crop)
    val gestures = rememberUpdatedState<(Any) -> Unit> { onGesture.handle(it) }
    val touch = Modifier.pointerInput(Unit) { awaitEachGesture { with(PreviewSnapLambda(cropState, gestures)) { invoke() } } }
    Canvas(Modifier.fillMaxWidth().height(200.dp).then(touch)) { ActionDispatcher2(crop, 25.toByte()).handle(packed()) }
}

/**
 * The sticker layer over the preview's video (Image.drawLayers), as tall as NodeViews shows the player: each of the
 * overlays visible at timeMs (texts where showTitle says) at its place, offsetX and offsetY from -1 to 1 across the
 * layer, turned by its rotation and sized by its scale, in pixels of a 1080 px wide layer: a sticker as its image in
 * images, a text as ComposeHelpers.renderTextBitmap draws it in its font; the overlay framed (an id) with a border.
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
            for ((overlay, image) in drawn) {
                if (image == null) continue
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

/** The pointer inputs (dm5) of a stand-in modifier as Compose's. */
private fun ModifierChain.pointerInputs(): Modifier = when (this) {
    is ModifierChain.Combined -> outer.pointerInputs().then(inner.pointerInputs())
    is dm5 -> Modifier.pointerInput(key1, handler)
    else -> Modifier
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

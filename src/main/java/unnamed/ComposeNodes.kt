package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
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

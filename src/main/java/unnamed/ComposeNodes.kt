package unnamed

import androidx.compose.runtime.Composable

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

/** [StickerList] for callers that compose with the Composer stand-in (VideoEditorScreen). */
fun StickerList(document: EditorDocument, map: Map<*, *>, enabled: Boolean, time: Long, invoker: ActionInvoker, composer: Composer) =
    composeNode(composer) { StickerList(document, map, enabled, time, invoker) }

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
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
    val gesture = remember {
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

// The export dialog's content (the export settings to choose from) and its confirm button.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The editor's export settings panel (MediaUiUtils.renderExportSettings: resolution, frame rate, video
 * codec and audio pickers, the size estimate and the audio hints), composed in the editor theme by the
 * Composer stand-in in a ComposeHostView; choosing one hands the changed ExportSettings to invoker.
 */
@Composable
fun ExportDialogContent(state: EditorSnapshot, settings: ExportSettings, invoker: ActionInvoker) {
    val document = state.document ?: return
    AndroidView({ ComposeHostView(it) }, update = { view ->
        view.setContent { composer: Any?, _: Any? ->
            ComposeHost.render({ c: Any?, _: Any? ->
                MediaUiUtils.renderExportSettings(document, settings, invoker, LayoutScope.INSTANCE, c as ActionState, 0)
            }, composer as Composer, 0)
        }
    })
}

/** Starts the export: closes the dialog, then confirms. Disabled while the editor is locked or has no document. */
@Composable
fun ExportConfirmButton(state: EditorSnapshot, onDismiss: Action, onConfirm: Action) {
    TextButton(
        onClick = {
            onDismiss.invoke()
            onConfirm.invoke()
        },
        enabled = state.document != null && !state.interactionLocked,
    ) {
        Text("导出")
    }
}

// The export dialog's content (the export settings to choose from) and its confirm button.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * One row of choices per export setting (resolution, frame rate, video codec, audio codec); choosing
 * one hands the changed ExportSettings to invoker.
 */
@Composable
fun ExportDialogContent(state: EditorSnapshot, settings: ExportSettings, invoker: ActionInvoker) {
    val enabled = !state.interactionLocked
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingRow("分辨率", Resolution.values().toList(), settings.resolution, enabled, { it.shortSide.toString() + "p" }) {
            invoker.invoke(ExportSettings(it, settings.frameRate, settings.videoCodec, settings.audioCodec))
        }
        SettingRow("帧率", FrameRate.values().toList(), settings.frameRate, enabled, { it.fps.toString() + " fps" }) {
            invoker.invoke(ExportSettings(settings.resolution, it, settings.videoCodec, settings.audioCodec))
        }
        SettingRow("视频编码", VideoCodec.values().toList(), settings.videoCodec, enabled, { it.name }) {
            invoker.invoke(ExportSettings(settings.resolution, settings.frameRate, it, settings.audioCodec))
        }
        SettingRow("音频编码", AudioCodec.values().toList(), settings.audioCodec, enabled, { it.name }) {
            invoker.invoke(ExportSettings(settings.resolution, settings.frameRate, settings.videoCodec, it))
        }
    }
}

@Composable
private fun <T> SettingRow(title: String, options: List<T>, selected: T, enabled: Boolean, label: (T) -> String, onSelect: (T) -> Unit) {
    Column {
        Text(title)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (option in options) {
                FilterChip(
                    selected = option == selected,
                    onClick = { if (option != selected) onSelect(option) },
                    label = { Text(label(option)) },
                    enabled = enabled,
                )
            }
        }
    }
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

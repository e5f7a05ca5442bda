// The editor's two confirmation dialogs' titles and texts (leaving with unsaved edits; exporting), and their text buttons.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object DialogTexts {
    /** The first dialog asks before unsaved edits are dropped. */
    val firstTitle: @Composable () -> Unit = { Text("放弃编辑？") }
    val firstText: @Composable () -> Unit = { Text("未保存的修改将会丢失。") }

    /** The second dialog confirms the export with its settings. */
    val secondTitle: @Composable () -> Unit = { Text("导出视频") }

    /** Labels of DialogButton's variants: 0 confirms dropping the edits, 1 keeps editing, 2 cancels the export. */
    val buttonLabels: List<String> = listOf("放弃", "继续编辑", "取消")
}

/** A dialog's text button; variant picks its label from DialogTexts.buttonLabels. */
@Composable
fun DialogButton(onClick: Action, variant: Int) {
    TextButton(onClick = { onClick.invoke() }) {
        Text(DialogTexts.buttonLabels[variant])
    }
}

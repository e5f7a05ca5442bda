// The semantics of an audio clip's waveform row: its label, whether its levels are loaded, whether it is the selected clip, and its click action.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

/** kind 1: a waveform row; dimmed rows are the clips not selected. */
class WaveformSemantics(
    @JvmField val kind: Byte,
    @JvmField val label: String,
    @JvmField val samples: ValueSeries?,
    @JvmField val clip: EditorClip,
    @JvmField val action: Action,
    @JvmField val dimmed: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.stateDescription = if (samples == null) "波形加载中" else formatMs(clip.durationMs)
        receiver.selected = !dimmed
        receiver.onClick(label = label) {
            action.invoke()
            true
        }
    }

    private fun formatMs(ms: Long): String {
        val seconds = ms / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToLong

/**
 * The audio toolbar's open panel for [target] (the selected clip's original sound, or one audio
 * track): a header with the panel's name and a back button ([onBack] closes the panel), then the
 * panel's controls. Volume and fades go to [onEdit] as audio edit intents when a slider is let go;
 * the track's trim range likewise. Controls are disabled unless [enabled].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaybackControls(
    document: VideoEditDocument,
    target: EditTarget,
    panel: AudioToolPanel,
    enabled: Boolean,
    onBack: Action,
    onEdit: ActionHandler,
) {
    val track: VideoAudioTrack? = if (target is AudioTarget) {
        document.audioTracks.firstOrNull { (it as VideoAudioTrack).trackId == target.trackId } as VideoAudioTrack?
    } else {
        null
    }
    val clip: ClipItem? = if (target is ClipTarget) document.getClip(target.clipId) else null
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack.invoke() }) { Text("\u8fd4\u56de") }
            Text(panelTitle(panel), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        }
        when (panel) {
            AudioToolPanel.VOLUME -> {
                val volume = track?.volume ?: clip?.originalVolume ?: 1f
                var value by remember(target, volume) { mutableFloatStateOf(volume) }
                LabelledSlider("\u97f3\u91cf ${(value * 100).toInt()}%", value, 0f..1f, enabled, { value = it }) {
                    onEdit.handle(ProgressIntent(target, value))
                }
            }
            AudioToolPanel.FADE -> {
                val lengthMs = track?.trimmedDurationMs ?: clip?.let { it.endMs - it.startMs } ?: 0L
                val fadeIn = track?.fadeInMs ?: clip?.originalFadeInMs ?: 0L
                val fadeOut = track?.fadeOutMs ?: clip?.originalFadeOutMs ?: 0L
                val range = 0f..lengthMs.coerceAtLeast(1L).toFloat()
                var inValue by remember(target, fadeIn) { mutableFloatStateOf(fadeIn.toFloat()) }
                var outValue by remember(target, fadeOut) { mutableFloatStateOf(fadeOut.toFloat()) }
                LabelledSlider("\u6de1\u5165 " + seconds(inValue.roundToLong()), inValue, range, enabled, { inValue = it }) {
                    onEdit.handle(ProgressIntent2(target, inValue.roundToLong()))
                }
                LabelledSlider("\u6de1\u51fa " + seconds(outValue.roundToLong()), outValue, range, enabled, { outValue = it }) {
                    onEdit.handle(ProgressIntent3(target, outValue.roundToLong()))
                }
            }
            AudioToolPanel.TRIM -> if (track != null) {
                var range by remember(track.trackId, track.trimStartMs, track.trimEndMs) {
                    mutableStateOf(track.trimStartMs.toFloat()..track.trimEndMs.toFloat())
                }
                Text(
                    seconds(range.start.roundToLong()) + " - " + seconds(range.endInclusive.roundToLong()),
                    style = MaterialTheme.typography.bodyMedium,
                )
                RangeSlider(
                    value = range,
                    onValueChange = { range = it },
                    enabled = enabled,
                    valueRange = 0f..track.durationMs.toFloat(),
                    onValueChangeFinished = {
                        onEdit.handle(TrimIntent(track.trackId, range.start.roundToLong(), range.endInclusive.roundToLong()))
                    },
                )
            }
            AudioToolPanel.POSITION, AudioToolPanel.NONE -> Unit
        }
    }
}

/**
 * PlaybackControls for callers that compose with the Composer stand-in (AudioUtilsKt): it emits one
 * node that carries the real composable content above; the position panel's row (the first commit's
 * MiscHelpers.renderTrimControls) follows it, handing the track's new start on the timeline in ms to
 * [onMove], with [positionMs] (the playback position) as the value its "to playhead" button sets.
 */
fun PlaybackControls(
    document: VideoEditDocument,
    target: EditTarget,
    panel: AudioToolPanel,
    enabled: Boolean,
    onBack: Action,
    onEdit: ActionHandler,
    positionMs: Long,
    onMove: ActionHandler,
    composer: Composer,
    changed: Int,
) {
    composeNode(composer) { PlaybackControls(document, target, panel, enabled, onBack, onEdit) }
    val track = document.audioTracks.firstOrNull { target is AudioTarget && (it as VideoAudioTrack).trackId == target.trackId }
    if (panel == AudioToolPanel.POSITION && track != null) {
        MiscHelpers.renderTrimControls(track as VideoAudioTrack, document.totalDurationMs, positionMs, enabled, onMove, composer as ActionState, 0)
    }
}

@Composable
private fun LabelledSlider(
    label: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    enabled: Boolean,
    onChange: (Float) -> Unit,
    onDone: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.width(96.dp), style = MaterialTheme.typography.bodyMedium)
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = onChange,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            valueRange = range,
            onValueChangeFinished = onDone,
        )
    }
}

/** Milliseconds as seconds to one decimal ("1.2s"), as MiscHelpers.formatSeconds prints them. */
private fun seconds(ms: Long): String = String.format(java.util.Locale.ROOT, "%.1fs", ms / 1000.0)

private fun panelTitle(panel: AudioToolPanel): String = when (panel) {
    AudioToolPanel.POSITION -> "\u4f4d\u7f6e"
    AudioToolPanel.VOLUME -> "\u97f3\u91cf"
    AudioToolPanel.FADE -> "\u6de1\u5165\u6de1\u51fa"
    AudioToolPanel.TRIM -> "\u88c1\u526a"
    AudioToolPanel.NONE -> ""
}

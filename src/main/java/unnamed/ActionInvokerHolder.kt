// Draws an audio clip's waveform bars: the clip spans its place on the timeline; the part trimmed off its end and dimmed clips are drawn faint.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * bars are the levels (0..1) of the untrimmed clip, startMs to untrimmedEndMs, evenly spread;
 * durationMs is the timeline's length that the canvas width shows (0 or less: the clip fills it).
 * Without samples the placeholder bars are drawn grey.
 */
class ActionInvokerHolder(
    @JvmField val clip: EditorClip,
    @JvmField val durationMs: Long,
    @JvmField val bars: List<Float>,
    @JvmField val samples: ValueSeries?,
    @JvmField val dimmed: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        if (bars.isEmpty() || width <= 0f || height <= 0f) return
        val spanMs = (clip.untrimmedEndMs - clip.startMs).coerceAtLeast(1L)
        val left: Float
        val right: Float
        if (durationMs > 0L) {
            left = width * clip.startMs / durationMs
            right = width * clip.untrimmedEndMs / durationMs
        } else {
            left = 0f
            right = width
        }
        val step = (right - left) / bars.size
        val barWidth = (step * 0.6f).coerceAtLeast(1f)
        val base = if (samples == null) Color(0xFF8E8E93) else Color(0xFF3A7BFF)
        val alpha = if (dimmed) 0.5f else 1f
        for (index in bars.indices) {
            val x = left + step * index
            val timeMs = clip.startMs + spanMs * index / bars.size
            val kept = timeMs < clip.endMs
            val barHeight = (bars[index] * height).coerceAtLeast(1f)
            scope.drawRoundRect(
                color = base.copy(alpha = if (kept) alpha else alpha * 0.3f),
                topLeft = Offset(x, (height - barHeight) / 2f),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidth / 2f),
            )
        }
    }
}

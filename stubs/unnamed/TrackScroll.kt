// Stand-in for the timeline track's scroll holder over Compose foundation's ScrollState: the scroll offset in px as a float.
package unnamed

import androidx.compose.foundation.ScrollState

class TrackScroll(state: ScrollState) {
    class Offset(private val state: ScrollState) {
        fun offset(): Float = state.value.toFloat()
    }

    @JvmField
    val scrollState = Offset(state)
}

// Stand-in for Compose foundation's ScrollableElement: the modifier that makes a node scrollable, here the served Modifier.scrollable.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Scrolls [state] along [orientation] with drags (reversed when [reverse]) while [enabled]. */
class DragElement(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    reverse: Boolean,
    source: MutableInteractionSource?,
) : Modifier by Modifier.scrollable(state, orientation, enabled, reverse, null, source)

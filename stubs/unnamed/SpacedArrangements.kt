package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's Arrangement.spacedBy(space, alignment) for Java callers (the Dp-taking
 * function has a mangled name Java cannot call): children a fixed space apart, the group centred.
 */
object SpacedArrangements {
    /** Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally), for a row. */
    @JvmStatic
    fun centeredRow(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)

    /** Arrangement.spacedBy(space.dp, Alignment.CenterVertically), for a column. */
    @JvmStatic
    fun centeredColumn(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)

    /** Arrangement.spacedBy(space.dp): children space apart, from the start. */
    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

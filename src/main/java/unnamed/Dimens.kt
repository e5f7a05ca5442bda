// Sizes of the editor's waveform and sticker rows (Dp, as the Kotlin composables read them).
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    /** Height of an audio clip's waveform. */
    val waveformHeight: Dp = 48.dp

    /** Height of the sticker row. */
    val stickerRowHeight: Dp = 64.dp

    /** Side padding of the sticker row and the gap between its items. */
    val stickerSpacing: Dp = 8.dp
}

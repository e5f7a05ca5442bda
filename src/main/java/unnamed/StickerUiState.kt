package unnamed

import android.graphics.Bitmap

/** What the sticker editor shows: the decoded image of each sticker, by its file path. */
data class StickerUiState(
    val stickerImages: Map<String, Bitmap> = emptyMap()
)

// The sticker row's items: one tile per sticker overlay, showing its image (from the map) and time range, marked when selected or showing at time.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * map holds each sticker's image (Bitmap or ImageBitmap) by overlay id or sticker path. A tap on an
 * enabled row hands the sticker's overlay id to invoker.
 */
class StickerRowContent(
    @JvmField val stickers: List<ClipState>,
    @JvmField val document: EditorDocument,
    @JvmField val time: Long,
    @JvmField val enabled: Boolean,
    @JvmField val invoker: ActionInvoker,
    @JvmField val map: Map<*, *>,
) : (LazyListScope) -> Unit {
    /**
     * Adds one lazy item per sticker, keyed by its overlay id, so a tile keeps its identity when
     * stickers are added, removed or reordered; two stickers sharing an id would give duplicate
     * keys, which the lazy list does not allow.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(stickers.size, key = { stickers[it].id }) { index ->
            val sticker = stickers[index]
            val selected = sticker.id == document.selectedOverlayId
            // The range includes its start and excludes its end: with start 1000 and end 3000,
            // time 1000 counts as showing and time 3000 does not.
            val showing = time >= sticker.start && time < sticker.end
            // The overlay id is looked up first, and the sticker path only when the id has no
            // entry. A value of any other type leaves the tile without an image, but its time
            // label is still drawn.
            val image = when (val value = map[sticker.id] ?: map[sticker.stickerPath]) {
                is ImageBitmap -> value
                is Bitmap -> value.asImageBitmap()
                else -> null
            }
            val shape = RoundedCornerShape(6.dp)
            // A disabled tile is drawn at half opacity and ignores taps. An unselected tile gets a
            // zero-width, transparent border.
            Box(
                modifier = Modifier
                    .width(Dimens.stickerRowHeight)
                    .fillMaxHeight()
                    .alpha(if (enabled) 1f else 0.5f)
                    .clip(shape)
                    .background(if (showing) Color(0xFF3A3A3E) else Color(0xFF2B2B2E))
                    .border(if (selected) 2.dp else 0.dp, if (selected) Color(0xFF3A7BFF) else Color.Transparent, shape)
                    .clickable(enabled = enabled) { invoker.invoke(sticker.id) },
                contentAlignment = Alignment.Center,
            ) {
                if (image != null) {
                    Image(bitmap = image, contentDescription = null, modifier = Modifier.fillMaxSize().padding(4.dp), contentScale = ContentScale.Fit)
                }
                // Start and end are milliseconds shown as seconds with one decimal, so 1500 and
                // 4000 read "1.5-4.0s"; format uses the default locale, so the decimal separator
                // follows the device.
                Text(
                    text = "%.1f-%.1fs".format(sticker.start / 1000f, sticker.end / 1000f),
                    color = Color.White,
                    fontSize = 9.sp,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decodes one sticker image file into a bitmap; run it on an IO dispatcher. Built the way the
 * callers build their suspend blocks: (path, continuation, kind); only the path is read.
 */
class StickerBitmapLoader(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        BitmapFactory.decodeFile(path) ?: throw IOException("sticker image cannot be decoded: $path")
}

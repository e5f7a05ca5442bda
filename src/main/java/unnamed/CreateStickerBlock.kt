package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes the sticker source of a saved sticker with [factory] (kind 6, run on the IO dispatcher). */
class CreateStickerBlock(
    @JvmField val factory: StickerFactory,
    @JvmField val sticker: LoadedSticker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = factory.create(sticker)
}

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads back a just-saved sticker file at [path] (kind 27, run on the IO dispatcher): a
 * [LoadedSticker] with its size and time of change. Fails when the file is missing or empty.
 */
class SaveFileBlock(
    @JvmField val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    @JvmField var persistent: Boolean = false

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val file = File(path)
        check(file.isFile && file.length() > 0L) { "Sticker file was not written: $path" }
        return LoadedSticker(file.path, file.length(), file.lastModified())
    }
}

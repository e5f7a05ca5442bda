/*
 * Copies a list of content URIs into app-private folders, or fills the sticker image map, from one
 * suspend function whose branch is fixed by the mode chosen at construction. The Byte constructor
 * takes an importer owner, the URIs and a MediaFileStore; its mode picks audio at 0 and video at
 * any value other than 0 or 1. The editor constructor sets mode 1 and keeps the scope used for
 * cancellation checks. invoke casts its one argument to what the branch needs: a CoroutineScope
 * for imports, or a list of sticker paths for loading.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Each constructor fills only the fields its own mode reads and leaves the rest null; the branches
 * rely on this through their casts and !!.
 */
class MediaImportCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val inputs: List<Uri>?,
    private val parentScope: CoroutineScope?,
    private val fileStore: MediaFileStore?,
) : suspend (Any?) -> Any? {

    constructor(owner: Any?, inputs: List<Uri>, fileStore: MediaFileStore, mode: Byte) :
        this(mode.toInt(), owner, inputs, null, fileStore)

    constructor(editor: StickerEditorModel, scope: CoroutineScope) :
        this(1, editor, null, scope, null)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(argument: Any?): Any? = when (mode) {
        0 -> importAudio(argument as CoroutineScope)
        1 -> loadStickers(argument as List<String>)
        else -> importVideoSources(argument as CoroutineScope)
    }

    private suspend fun importAudio(scope: CoroutineScope): List<String> {
        val exporter = owner as AudioImporter
        val workingDirectory = File(exporter.context.filesDir, "video-editor-audio").apply {
            // The folder is created on first use; if it is missing and mkdirs fails, OUTPUT_WRITE
            // is thrown before any URI is read.
            if (!exists() && !mkdirs()) throw RecordingException(ErrorType.OUTPUT_WRITE, null)
        }
        val outputPaths = mutableListOf<String>()
        inputs!!.forEach { sourceUri ->
            scope.ensureActive()
            // For example, a type of audio/mpeg gives "mpeg", while audio/x-wav fails the
            // letter-or-digit test and falls back to "m4a".
            val extension = exporter.context.contentResolver.resolveExtension(sourceUri, "m4a")
            val targetFile = (fileStore as MediaFileStore).allocate(workingDirectory, extension)
            val inputStream = exporter.context.contentResolver.openInputStream(sourceUri)
                ?: throw RecordingException(ErrorType.SOURCE_MISSING, null)
            // Paths are appended in input order, so the result lines up index by index with the
            // URIs.
            outputPaths += (fileStore as MediaFileStore).copyAndVerify(inputStream, targetFile)
        }
        return outputPaths
    }

    private suspend fun importVideoSources(scope: CoroutineScope): List<String> {
        val source = owner as VideoSourceImporter
        val workingDirectory = File(source.context.filesDir, "video-editor-sources").apply {
            if (!exists() && !mkdirs()) throw RecordingException(ErrorType.OUTPUT_WRITE, null)
        }
        val outputPaths = mutableListOf<String>()
        inputs!!.forEach { sourceUri ->
            scope.ensureActive()
            // Same steps as the audio import, but with its own folder and mp4 as the fallback
            // extension.
            val extension = source.context.contentResolver.resolveExtension(sourceUri, "mp4")
            val targetFile = (fileStore as MediaFileStore).allocate(workingDirectory, extension)
            val inputStream = source.context.contentResolver.openInputStream(sourceUri)
                ?: throw RecordingException(ErrorType.SOURCE_MISSING, null)
            outputPaths += (fileStore as MediaFileStore).copyAndVerify(inputStream, targetFile)
        }
        return outputPaths
    }

    private suspend fun loadStickers(stickerPaths: List<String>) {
        val editor = owner as StickerEditorModel
        val uiState = editor.uiState
        val imageCache = uiState.value.stickerImages
        try {
            val scope = parentScope as CoroutineScope
            // Reuse cached bitmaps, decode the missing ones off the main thread.
            val loadedImages = stickerPaths.associateWith { stickerPath ->
                scope.ensureActive()
                // A cached bitmap is reused as it is; only a miss runs CameraSuspendAction on the
                // IO dispatcher.
                imageCache[stickerPath]
                    ?: withContext(Dispatchers.IO, CameraSuspendAction(stickerPath, null, 0) as suspend CoroutineScope.() -> android.graphics.Bitmap)
            }
            // The new map replaces the whole image map, so cached entries whose paths are absent
            // from stickerPaths are dropped. It is written once, after every image has loaded, so
            // a failure leaves the state unchanged.
            uiState.value = uiState.value.copy(stickerImages = loadedImages)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported to the user as an unreadable
            // image.
            throw e
        } catch (e: Exception) {
            // Any other failure only shows a message; uiState keeps its previous images.
            editor.messages.show("\u8d34\u7eb8\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u8be5\u8d34\u7eb8")
        }
    }

    // File extension taken from the MIME subtype when it looks like one, otherwise the fallback.
    private fun ContentResolver.resolveExtension(sourceUri: Uri, fallback: String): String {
        // A null type becomes "", which has no '/', so "" is kept, fails the length check, and the
        // fallback is used.
        return getType(sourceUri).orEmpty()
            .substringAfter('/')
            .takeIf { it.length in 2..5 && it.all(Char::isLetterOrDigit) }
            ?: fallback
    }
}

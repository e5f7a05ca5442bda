/*
 * Turns the result Intent of a picker activity into a reply on a PickResultCallback, and
 * separately decodes a time window of an audio file into a DecodeResult. PickFilesContinuation
 * reads its persistence options from the allowedExtensions map. It then handles clip data, a
 * single data URI (file or "dir") or a "selectedItems" extra, calling takePersistablePermission on
 * each URI before handing it to FilePickerUtils. DecodeAudioContinuation opens a MediaExtractor
 * and a MediaCodec on the clip path and passes them with an AudioSampler to the AudioLevelDecoder.
 * It releases both in a finally block.
 */
package unnamed

import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Does nothing unless both persistent and autoPersist are true; a SecurityException from the
 * resolver is logged and swallowed, so the pick goes on without a lasting grant.
 */
fun takePersistablePermission(
    persistent: Boolean,
    autoPersist: Boolean,
    readWrite: Boolean,
    context: PluginContext,
    uri: Uri
) {
    if (persistent && autoPersist) {
        // readWrite adds the write grant to the read grant; otherwise only read access is
        // requested.
        val modeFlags = if (readWrite) {
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        } else {
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.contentResolver.takePersistableUriPermission(uri, modeFlags)
        } catch (e: SecurityException) {
            Log.e("FilePickerUtils", "Failed to take persistable URI permission for $uri", e)
        }
    }
}

/**
 * Each branch of invoke ends in a success or error call on result, and exceptions inside the try
 * are turned into error replies rather than rethrown.
 */
internal class PickFilesContinuation(
    val data: Intent?,
    val result: PickResultCallback,
    val allowedExtensions: HashMap<String, Any?>?,
    val context: PluginContext,
    val flags: Int,
    val loadDataToMemory: Boolean,
    val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = context
        val allowed = allowedExtensions
        val cb = this.result
        val dataIntent = data
        // A null intent is reported as an error at once, before any option is read.
        if (dataIntent == null) {
            cb.error("unknown_activity", "Unknown activity error, please fill an issue.")
            return
        }

        val grant = allowed?.get("grant") as? String
        val access = allowed?.get("access") as? String
        // autoPersist falls back to true when it is missing or not a Boolean. For example,
        // {"grant": "lifetime"} alone gives persistent = true and autoPersist = true, so
        // permissions are taken.
        val autoPersist = (allowed?.get("autoPersist") as? Boolean) ?: true
        val persistent = grant == "lifetime"
        val readWrite = access == "readWrite"
        // True for any non-null map, even an empty one, and it changes what addFile and the "dir"
        // branch return.
        val hasAllowed = allowed != null

        val files = ArrayList<Any?>()
        try {
            // Clip data is checked before data, and data before extras, so an intent carrying
            // several of these is read only from the first one found.
            if (dataIntent.clipData != null) {
                val itemCount = dataIntent.clipData!!.itemCount
                for (i in 0 until itemCount) {
                    val uri = dataIntent.clipData!!.getItemAt(i).uri
                    // The permission is taken on the raw URI, while addFile receives the URI
                    // returned by resolveUri.
                    takePersistablePermission(persistent, autoPersist, readWrite, ctx, uri)
                    FilePickerUtils.addFile(
                        ctx,
                        FilePickerUtils.resolveUri(ctx, uri, flags),
                        loadDataToMemory,
                        files,
                        hasAllowed,
                        readWrite
                    )
                }
                // Success is sent even when files stays empty, unlike the single-file branch
                // below.
                cb.success(files)
            } else if (dataIntent.data != null) {
                val uri = FilePickerUtils.resolveUri(ctx, dataIntent.data!!, flags)
                if (type == "dir") {
                    takePersistablePermission(persistent, autoPersist, readWrite, ctx, dataIntent.data!!)
                    if (hasAllowed) {
                        // With persistence options the tree URI itself is returned instead of a path
                        cb.success(dataIntent.data!!.toString())
                    } else {
                        // Without options, the tree URI is turned into the document URI of its
                        // root so that getFullPathFromTreeUri can look up a path; a null result
                        // becomes an "unknown_path" error.
                        val docUri = DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            DocumentsContract.getTreeDocumentId(uri)
                        )
                        val resolved = FilePickerUtils.getFullPathFromTreeUri(ctx, docUri)
                        if (resolved == null) {
                            cb.error("unknown_path", "Failed to retrieve directory path.")
                        } else {
                            cb.success(resolved)
                        }
                    }
                } else {
                    takePersistablePermission(persistent, autoPersist, readWrite, ctx, dataIntent.data!!)
                    FilePickerUtils.addFile(ctx, uri, loadDataToMemory, files, hasAllowed, readWrite)
                    // addFile can leave the list empty for this URI, and that case is reported as
                    // an error.
                    if (files.isNotEmpty()) {
                        cb.success(files)
                    } else {
                        cb.error("unknown_path", "Failed to retrieve path.")
                    }
                }
            } else if (dataIntent.extras != null && dataIntent.extras!!.containsKey("selectedItems")) {
                val selectedItems = FilePickerUtils.getSelectedItems(dataIntent.extras!!)
                if (selectedItems != null) {
                    // Entries that are not Uri are dropped; a null selectedItems still ends in
                    // success with an empty list.
                    val selectedUris = selectedItems.filterIsInstance<Uri>()
                    for (selectedUri in selectedUris) {
                        takePersistablePermission(persistent, autoPersist, readWrite, ctx, selectedUri)
                        FilePickerUtils.addFile(ctx, selectedUri, loadDataToMemory, files, hasAllowed, readWrite)
                    }
                }
                cb.success(files)
            } else {
                cb.error("unknown_activity", "Unknown activity error, please fill an issue.")
            }
        } catch (e: OutOfMemoryError) {
            Log.e("FilePickerUtils", "Out of memory while processing selected files.", e)
            cb.error(
                "out_of_memory",
                "Selected files are too large to load into memory. Disable withData or use withReadStream."
            )
        } catch (e: Exception) {
            // Any other exception, including one thrown by a callback call inside the try, becomes
            // "file_picker_error" with its message.
            cb.error("file_picker_error", e.message ?: "Unknown error")
        }
    }
}

internal class DecodeAudioContinuation(
    val clip: AudioClip,
    val decoder: AudioLevelDecoder,
    val outputSize: Int
) : suspend (CoroutineScope) -> DecodeResult {

    override suspend fun invoke(scope: CoroutineScope): DecodeResult {
        val startMs = clip.startMs
        // Cancellation is checked before any extractor or codec is created, so a cancelled job
        // allocates nothing.
        coroutineContext.ensureActive()
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(clip.path)
            val trackIndex = decoder.findAudioTrack(extractor)
            val format = extractor.getTrackFormat(trackIndex)
            // A missing mime becomes an IOException, which the generic catch below wraps as
            // SOURCE_INVALID.
            val mime = format.getString("mime") ?: throw IOException("audio mime is missing")
            extractor.selectTrack(trackIndex)
            // Milliseconds become microseconds, e.g. startMs 1500 gives 1 500 000 µs;
            // SEEK_TO_CLOSEST_SYNC can land on a sync sample before that time.
            extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            codec = MediaCodec.createDecoderByType(mime)
            codec.configure(format, null, null, 0)
            codec.start()
            val endUs = clip.endMs * 1000L
            val accumulator = AudioSampler(startMs * 1000L, endUs, outputSize)
            decoder.decodeSamples(extractor, codec, accumulator, format, endUs)
            return accumulator.result()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw LevelDecodeException(DecodeError.SOURCE_INVALID, e)
        } finally {
            // stop can throw when the codec was never started, for example if configure failed, so
            // its error is ignored and release still runs; the extractor is released last on every
            // path.
            if (codec != null) {
                try {
                    codec.stop()
                } catch (e: Exception) {
                }
            }
            codec?.release()
            extractor.release()
        }
    }
}

package unnamed

import android.graphics.Bitmap
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * One class carries two suspend bodies picked by variant: 0 extracts thumbnails, any other value
 * adds a sticker. The L$, I$0 and label fields hold state across suspensions.
 */
class ThumbnailCoroutine(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val handler: t62,
    completion: av0,
    @JvmField val variant: Byte,
) : cm5(2, completion), s62<Any?, Any?, Any?> {
    @JvmField var `L$0`: Any? = null
    @JvmField var `I$0`: Int = 0
    @JvmField var label: Byte = 0
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null

    override fun k(p1: Any?, p2: Any?): Any? {
        val scope = p1 as sw0
        val completion = p2 as av0
        return when (variant.toInt()) {
            0 -> (o(completion, scope) as ThumbnailCoroutine).q(Unit)
            else -> (o(completion, scope) as ThumbnailCoroutine).q(Unit)
        }
    }

    /**
     * This copies the constructor values into a new instance with the same variant. Variant 0
     * keeps the scope in L$0 and the other variant keeps it in L$3, because each body reads it
     * from that field on first entry.
     */
    override fun o(completion: av0, value: Any?): av0 {
        when (variant.toInt()) {
            0 -> {
                val task = ThumbnailCoroutine(
                    owner as ThumbnailRequest,
                    target as ThumbnailExtractor,
                    source as c62,
                    handler as u62,
                    completion,
                    0.toByte(),
                )
                task.`L$0` = value
                return task
            }
            else -> {
                val task = ThumbnailCoroutine(
                    owner as StickerController,
                    target as Project,
                    source as StickerRequest,
                    handler as e62,
                    completion,
                    1.toByte(),
                )
                task.`L$3` = value
                return task
            }
        }
    }

    override fun q(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> extractThumbnails(result)
            else -> addSticker(result)
        }
    }

    // Decodes all frames in a single pass, then retries missing frames with the
    // frame extractor and finally with the metadata retriever on the IO dispatcher.
    private fun extractThumbnails(result: Any?): Any? {
        val request = owner as ThumbnailRequest
        val extractor = target as ThumbnailExtractor
        val suspended = tw0.COROUTINE_SUSPENDED
        val count: Int
        val frameDecoded: BooleanArray
        val frameCallback: FrameCallback
        val chunkCallback: ChunkCallback
        // label is the resume point. 0 is the first entry, 1 follows the single-pass decode and 2
        // follows the retriever fallback. Any other value means the coroutine resumed without
        // being started.
        when (label.toInt()) {
            0 -> {
                kv.J(result)
                val scope = `L$0` as sw0
                count = request.frameTimesUs.size
                // This holds one flag per requested time. The chunk callback gets this array, and
                // pendingIndices later reads it to find the frames still missing.
                frameDecoded = BooleanArray(count)
                val progress = ok4()
                frameCallback = FrameCallback(source as c62, scope, 8.toByte())
                chunkCallback = ChunkCallback(frameDecoded, progress, handler as u62, count, 12.toByte())
                try {
                    val frames = om0.P0(i73.G(request.frameTimesUs))
                    // The scope is not needed after this point. The arrays and callbacks are saved
                    // before suspending so the label 1 branch can restore them.
                    `L$0` = null
                    `L$1` = frameDecoded
                    `L$2` = frameCallback
                    `L$3` = chunkCallback
                    `I$0` = count
                    label = 1
                    val decoded = jl.r(
                        SinglePassDecodeTask(request, extractor, frames, frameCallback, chunkCallback, null),
                        this,
                    )
                    if (decoded === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown here, because the Exception catch below would
                    // otherwise turn it into a fallback.
                    throw e
                } catch (e: Exception) {
                    Logger.w("ProVideoEditor-Thumbnail", "Single-pass decoder failed (" + e.message + "), trying FrameExtractor")
                }
            }
            // After resuming, the same handling applies: cancellation propagates, and any other
            // exception is only logged before the retries run.
            1 -> {
                count = `I$0`
                chunkCallback = `L$3` as ChunkCallback
                frameCallback = `L$2` as FrameCallback
                frameDecoded = `L$1` as BooleanArray
                try {
                    kv.J(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.w("ProVideoEditor-Thumbnail", "Single-pass decoder failed (" + e.message + "), trying FrameExtractor")
                }
            }
            2 -> {
                kv.J(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Only frames still undecoded are retried. If every flag is set, this finishes without
        // another pass.
        val remaining = ThumbnailExtractor.pendingIndices(frameDecoded)
        if (remaining.isNotEmpty()) {
            ThumbnailExtractor.prepareRetry(frameCallback)

            try {
                extractor.extractFrames(request, remaining, frameCallback, chunkCallback)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.w("ProVideoEditor-Thumbnail", "FrameExtractor failed (" + e.message + "), falling back to MediaMetadataRetriever")
            }

            val stillRemaining = ThumbnailExtractor.pendingIndices(frameDecoded)
            if (stillRemaining.isNotEmpty()) {
                ThumbnailExtractor.prepareRetry(frameCallback)
                // Label 2 only returns Unit, so the saved references are cleared before this last
                // suspension.
                `L$0` = null
                `L$1` = null
                `L$2` = null
                `L$3` = null
                `I$0` = count
                label = 2
                val retrieved = ic3.x0(
                    a61.c,
                    RetrieverTask(stillRemaining, extractor, frameCallback, request, chunkCallback, null, 1.toByte()),
                    this,
                )
                if (retrieved === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    // Loads the sticker asset and its bitmap, adds the sticker to the editor and
    // releases the asset again when it did not end up in the project.
    private fun addSticker(result: Any?): Any? {
        val request = source as StickerRequest
        val controller = owner as StickerController
        val editor = controller.editor
        val uiState = controller.uiState
        val suspended = tw0.COROUTINE_SUSPENDED
        // Labels: 0 is the start, 1 follows the asset load and 2 follows the bitmap load. 3, 4 and
        // 5 follow the release after a discarded, added or failed attempt. 6 follows the release
        // with a failure waiting in L$0.
        when (label.toInt()) {
            0 -> kv.J(result)
            1, 2 -> {}
            // The release was the last step, so isAdding is cleared whether or not it threw.
            3, 4, 5 -> {
                try {
                    kv.J(result)
                } catch (e: Throwable) {
                    resetAdding(uiState)
                    throw e
                }
                resetAdding(uiState)
                return Unit
            }
            6 -> {
                val failure = `L$0` as Throwable
                try {
                    kv.J(result)
                } catch (e: Throwable) {
                    resetAdding(uiState)
                    throw e
                }
                resetAdding(uiState)
                // The saved failure is rethrown only after the release finished and isAdding was
                // reset.
                throw failure
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var asset: StickerAsset? = null
        var added = 0
        var cleanupLabel: Byte = 0
        var failure: Throwable? = null
        try {
            try {
                val loaded: StickerAsset
                val bitmapResult: Any?
                if (label.toInt() == 2) {
                    added = `I$0`
                    loaded = `L$0` as StickerAsset
                    asset = `L$1` as StickerAsset?
                    kv.J(result)
                    bitmapResult = result
                } else {
                    val scope = `L$3` as sw0
                    val assetResult: Any?
                    if (label.toInt() == 0) {
                        `L$3` = scope
                        `I$0` = 0
                        label = 1
                        assetResult = ic3.x0(mp3.b, AssetTask(handler as e62, null, 3.toByte()), this)
                        if (assetResult === suspended) {
                            return suspended
                        }
                    } else {
                        added = `I$0`
                        kv.J(result)
                        assetResult = result
                    }
                    loaded = assetResult as StickerAsset
                    asset = loaded
                    jl.s(scope)
                    `L$3` = null
                    // L$0 keeps the non-null loaded asset for use after resume. L$1 keeps the one
                    // to release.
                    `L$1` = loaded
                    `L$0` = loaded
                    `I$0` = added
                    label = 2
                    bitmapResult = ic3.x0(a61.c, BitmapTask(loaded.path, null, 0.toByte()), this)
                    if (bitmapResult === suspended) {
                        return suspended
                    }
                }

                val bitmap = bitmapResult as Bitmap
                val editorState = editor.state.value as EditorState
                val project = editorState.project
                val pending = editorState.pendingSticker
                // The result is dropped if the project changed, the pending sticker is for another
                // request or is inactive, or the editor is not ready. The asset is then released
                // under label 3.
                if (project != target ||
                    pending?.request() != request ||
                    !pending!!.active ||
                    editorState.status != LoadState.READY
                ) {
                    cleanupLabel = 3
                } else {
                    val current = uiState.value as StickerUiState
                    val thumbnails = (uiState.value as StickerUiState).thumbnails + (loaded.path to bitmap)
                    uiState.g(null, current.copy(thumbnails = thumbnails))
                    // The request id is used when present. Otherwise the id is "sticker-" followed
                    // by a random UUID.
                    val stickerId = request.id ?: ("sticker-" + UUID.randomUUID())
                    editor.dispatch(AddStickerAction(request, loaded, stickerId))
                    val layers = (editor.state.value as EditorState).project?.layers
                    // added is 1 only when a layer with this id and asset path exists after
                    // dispatch. Otherwise the asset is released even though dispatch ran.
                    added = if (layers != null && layers.any { it.id == stickerId && it.assetPath == loaded.path }) 1 else 0
                    cleanupLabel = 4
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val current = uiState.value as StickerUiState
                // An IllegalArgumentException shows its own message, or a fixed text if it has
                // none. Any other exception gets a fixed text.
                val message = if (e is IllegalArgumentException) {
                    e.message ?: "\u8d34\u7eb8\u6dfb\u52a0\u5931\u8d25"
                } else {
                    "\u8d34\u7eb8\u6dfb\u52a0\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9"
                }
                uiState.g(null, current.copy(errorMessage = message))
                cleanupLabel = 5
            }
        } catch (e: Throwable) {
            // Every Throwable, cancellation included, is held here so the release below still
            // runs. It is rethrown at the end.
            failure = e
        }

        // Release the loaded asset when the sticker was not added to the project.
        if (added == 0 && asset != null) {
            try {
                `L$3` = null
                `L$1` = null
                `L$0` = failure
                `I$0` = added
                // Label 6 makes the resumed path rethrow the held failure. Otherwise the resumed
                // path just finishes.
                label = if (failure == null) cleanupLabel else 6.toByte()
                if (ic3.x0(mp3.b, EditorTask(controller, asset, null, 19.toByte()), this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                resetAdding(uiState)
                throw e
            }
        }
        // isAdding is cleared on every path that completes here.
        resetAdding(uiState)
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    private fun resetAdding(uiState: jf5) {
        uiState.g(null, (uiState.value as StickerUiState).copy(isAdding = false))
    }
}

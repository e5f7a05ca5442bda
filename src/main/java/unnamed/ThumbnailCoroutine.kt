/*
 * Holds two unrelated resumable tasks in one class, chosen by the variant byte. Variant 0 fills
 * thumbnail frames for a ThumbnailRequest; any other value adds a sticker to an editor project. k
 * builds a fresh copy through o and runs q once. o casts the constructor values to the types the
 * chosen variant needs. q dispatches on variant, and each branch is a label-driven state machine:
 * it saves its locals in L$0 to L$3 and I$0 before any call that may return the suspension marker,
 * and reloads them when q runs again.
 */
package unnamed

import android.graphics.Bitmap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as sw0

class ThumbnailCoroutine(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val handler: t62,
    completion: av0?,
    @JvmField val variant: Byte,
) : cm5(2, completion), s62<Any?, Any?, Any?> {
    /**
     * These slots are shared by both variants, and their meaning depends on variant and label. For
     * example, L$1 holds the frameDecoded array in variant 0 but the loaded asset in variant 1.
     */
    @JvmField var `L$0`: Any? = null
    @JvmField var `I$0`: Int = 0
    /**
     * label selects the resume point in q. 0 means a first run, and any value a variant does not
     * handle reaches the illegal-state branch.
     */
    @JvmField var label: Byte = 0
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null

    override fun k(p1: Any?, p2: Any?): Any? {
        val scope = p1 as sw0
        val completion = p2 as av0
        // Both arms are identical; the variant only matters inside o and q.
        return when (variant.toInt()) {
            0 -> (o(completion, scope) as ThumbnailCoroutine).q(Unit)
            else -> (o(completion, scope) as ThumbnailCoroutine).q(Unit)
        }
    }

    /**
     * The casts fix the constructor types for each variant. A value of the wrong type throws
     * ClassCastException here, before q runs.
     */
    override fun o(completion: av0, value: Any?): av0 {
        when (variant.toInt()) {
            0 -> {
                val task = ThumbnailCoroutine(
                    owner as ThumbnailRequest,
                    target as MediaUtils3,
                    source as c62,
                    handler as u62,
                    completion,
                    0.toByte(),
                )
                // Variant 0 keeps the scope in L$0, while variant 1 keeps it in L$3.
                task.`L$0` = value
                return task
            }
            else -> {
                val task = ThumbnailCoroutine(
                    owner as EditorViewModel,
                    target as VideoEditDocument,
                    source as StickerItem,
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
        val extractor = target as MediaUtils3
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val count: Int
        val frameDecoded: BooleanArray
        val frameCallback: Producer
        val chunkCallback: BiCallback
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = `L$0` as sw0
                count = request.timesUs.size
                // The array has one flag per requested time. It is handed to ChunkCallback and
                // later scanned with indicesOfFalse, so its remaining false entries decide whether
                // the fallback passes run.
                frameDecoded = BooleanArray(count)
                val progress = kotlin.jvm.internal.Ref.IntRef()
                frameCallback = FrameCallback(source as c62, scope, 8.toByte())
                chunkCallback = ChunkCallback(frameDecoded, progress, handler as u62, count, 12.toByte())
                try {
                    // The first pass is asked for every index; for three times that is 0, 1 and 2.
                    val frames = request.timesUs.indices.toMutableList()
                    // The scope is dropped, and the array, callbacks and count are saved before
                    // the call, so label 1 can rebuild them after a suspension.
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
                    throw e
                } catch (e: Exception) {
                    Logger.warn("ProVideoEditor-Thumbnail", "Single-pass decoder failed (" + e.message + "), trying FrameExtractor")
                }
            }
            1 -> {
                count = `I$0`
                chunkCallback = `L$3` as BiCallback
                frameCallback = `L$2` as Producer
                frameDecoded = `L$1` as BooleanArray
                try {
                    // A failure delivered on resume is treated the same as a synchronous failure
                    // in label 0: it is logged and not rethrown.
                    ResultChecks.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.warn("ProVideoEditor-Thumbnail", "Single-pass decoder failed (" + e.message + "), trying FrameExtractor")
                }
            }
            // Label 2 follows the retriever pass, which is the last step, so nothing remains but
            // to finish.
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val remaining = MediaUtils3.indicesOfFalse(frameDecoded)
        // When the first pass left nothing for indicesOfFalse to report, both fallbacks are
        // skipped.
        if (remaining.isNotEmpty()) {
            MediaUtils3.throwIfCancelled(frameCallback)

            try {
                extractor.extractThumbnails(request, remaining, frameCallback, chunkCallback)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.warn("ProVideoEditor-Thumbnail", "FrameExtractor failed (" + e.message + "), falling back to MediaMetadataRetriever")
            }

            // The array is scanned again after the frame extractor, so the retriever only receives
            // what both earlier passes left unmarked.
            val stillRemaining = MediaUtils3.indicesOfFalse(frameDecoded)
            if (stillRemaining.isNotEmpty()) {
                MediaUtils3.throwIfCancelled(frameCallback)
                // Label 2 needs none of the slots, so all are cleared before the retriever call,
                // which ic3.x0 runs with a61.c as its context.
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
        val request = source as StickerItem
        val controller = owner as EditorViewModel
        val editor = controller.repository
        val uiState = controller.itemState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            // Label 0 is the first run and continues into the main block below.
            0 -> ResultChecks.throwOnFailure(result)
            // Labels 1 and 2 also continue into the main block, which tells them apart by label.
            1, 2 -> {}
            // Labels 3, 4 and 5 resume after the release task for the skipped, chosen and error
            // cases. Each one only calls resetAdding and ends, and also rethrows if the release
            // failed.
            3, 4, 5 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    resetAdding(uiState)
                    throw e
                }
                resetAdding(uiState)
                return Unit
            }
            // Label 6 resumes after a release that followed a failure. It resets the panel state
            // and then rethrows the failure saved in L$0.
            6 -> {
                val failure = `L$0` as Throwable
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    resetAdding(uiState)
                    throw e
                }
                resetAdding(uiState)
                throw failure
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // asset and added live outside the try so the release step can tell whether a loaded asset
        // went unused. failure holds whatever escapes, so it is rethrown only after cleanup.
        var asset: VideoStickerSource? = null
        var added = 0
        var cleanupLabel: Byte = 0
        var failure: Throwable? = null
        try {
            try {
                val loaded: VideoStickerSource
                val bitmapResult: Any?
                if (label.toInt() == 2) {
                    // Label 2 resumes after the bitmap load, restoring added, loaded and asset
                    // from the slots saved before that call.
                    added = `I$0`
                    loaded = `L$0` as VideoStickerSource
                    asset = `L$1` as VideoStickerSource?
                    ResultChecks.throwOnFailure(result)
                    bitmapResult = result
                } else {
                    val scope = `L$3` as sw0
                    val assetResult: Any?
                    if (label.toInt() == 0) {
                        `L$3` = scope
                        `I$0` = 0
                        label = 1
                        // I$0 is 0 here. Label 1 resumes in the else branch with the asset as the
                        // result.
                        assetResult = ic3.x0(mp3.b, AssetTask(handler as e62, null, 3.toByte()), this)
                        if (assetResult === suspended) {
                            return suspended
                        }
                    } else {
                        added = `I$0`
                        ResultChecks.throwOnFailure(result)
                        assetResult = result
                    }
                    loaded = assetResult as VideoStickerSource
                    asset = loaded
                    jl.s(scope)
                    `L$3` = null
                    // Both L$0 and L$1 keep the asset before the bitmap call, because the label 2
                    // path restores loaded and asset separately.
                    `L$1` = loaded
                    `L$0` = loaded
                    `I$0` = added
                    label = 2
                    bitmapResult = ic3.x0(a61.c, CameraSuspendAction(loaded.path, null, 0.toByte()), this)
                    if (bitmapResult === suspended) {
                        return suspended
                    }
                }

                val bitmap = bitmapResult as Bitmap
                val editorState = editor.stateFlow.value as VideoEditorState
                val project = editorState.document
                val pending = editorState.stickerEdit
                // The sticker is applied only if nothing changed during the loads: the document is
                // still target, the pending sticker edit's pickerKey equals this request with its
                // picker open, and the phase is READY. Otherwise cleanupLabel 3 marks the skip.
                if (project != target ||
                    pending?.pickerKey() != request ||
                    !pending!!.pickerOpen ||
                    editorState.phase != EditPhase.READY
                ) {
                    cleanupLabel = 3
                } else {
                    val current = uiState.value as StickerPanelState
                    // The bitmap joins the panel's thumbnail map under the asset path. Map plus a
                    // pair replaces any entry that already has that path.
                    val thumbnails = (uiState.value as StickerPanelState).thumbnails as Map<Any?, Any?> + (loaded.path to bitmap)
                    uiState.updateState(null, StickerPanelState.copy(current, null, thumbnails, null, false, false, null, 61))
                    // An existing replaceTarget id is reused; otherwise a new id of the form
                    // sticker-<uuid> is made.
                    val stickerId = request.replaceTarget ?: ("sticker-" + UUID.randomUUID())
                    editor.onStickerEvent(StickerChosen(request, stickerId, loaded))
                    val layers = (editor.stateFlow.value as VideoEditorState).document?.overlays as List<ClipState>?
                    added = if (layers != null && layers.any { it.id == stickerId && it.stickerPath == loaded.path }) 1 else 0
                    cleanupLabel = 4
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val current = uiState.value as StickerPanelState
                // An IllegalArgumentException shows its own message when it has one; any other
                // exception shows a fixed text.
                val message = if (e is IllegalArgumentException) {
                    e.message ?: "\u8d34\u7eb8\u6dfb\u52a0\u5931\u8d25"
                } else {
                    "\u8d34\u7eb8\u6dfb\u52a0\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9"
                }
                uiState.updateState(null, StickerPanelState.copy(current, null, null, null, false, false, message, 31))
                cleanupLabel = 5
            }
        } catch (e: Throwable) {
            // Anything else, including cancellation, is stored in failure so that cleanup runs
            // before it is rethrown.
            failure = e
        }

        // Release the loaded asset when the sticker was not added to the project.
        if (added == 0 && asset != null) {
            try {
                `L$3` = null
                `L$1` = null
                `L$0` = failure
                `I$0` = added
                // The resume label is 6 when a failure is pending, so it is rethrown after the
                // release; otherwise it is the branch's cleanupLabel. For example, a shown error
                // leads to label 5.
                label = if (failure == null) cleanupLabel else 6.toByte()
                if (ic3.x0(mp3.b, MultiStepCoroutine(asset, controller.options, null, 0.toByte()), this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                resetAdding(uiState)
                throw e
            }
        }
        // This point is reached after a successful add, a skip or a caught failure, so the panel
        // state is reset in each of those cases.
        resetAdding(uiState)
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    private fun resetAdding(uiState: MutableResult) {
        // Replaces the panel state with a copy built by StickerPanelState.copy from the current
        // value. The finishing paths of addSticker call it both after success and after failure.
        uiState.updateState(null, StickerPanelState.copy(uiState.value as StickerPanelState, null, null, null, false, false, null, 47))
    }
}

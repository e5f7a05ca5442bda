/*
 * Checks clips, audio tracks and sticker overlays of an edit document against fresh reads, and
 * starts voiceover recording when the editor state allows it. Each constructor fills the loosely
 * typed fields for one job only. The first suits processItems, startProcessing and
 * restartProcessing. The second suits startRecording, which casts the same fields to other types.
 * Processing runs on the given scope, and each new start cancels the job the last one left. Any
 * mismatch in a re-read item throws RecordingException with SOURCE_CHANGED and drops the whole
 * result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class RecordingSession {
    @JvmField
    var job: Job? = null
    @JvmField
    var generation = 0L
    @JvmField
    val scope: CoroutineScope
    @JvmField
    val source: Any
    @JvmField
    val stateHolder: Any?
    @JvmField
    val stateSink: Any
    @JvmField
    val startFlow: Any
    @JvmField
    val audioReader: Any
    @JvmField
    val enabledFlag: Any
    /** Set once the session is closed: a closed session takes no more recordings. */
    @JvmField
    var closed = false
    /** The voiceover files recorded in this session. */
    @JvmField
    val files = mutableListOf<File>()

    /**
     * Sets up a processing session: source is the clip importer, and stateHolder is the optional
     * logger. The audio reader and sticker reader are built here from fixed byte arguments.
     */
    constructor(
        scope: CoroutineScope,
        source: VideoMediaImporter,
        stateHolder: TelemetryLogger?,
        stateSink: EditorCallback,
        startFlow: EditorCallback,
    ) {
        this.scope = scope
        this.source = source
        this.stateHolder = stateHolder
        this.stateSink = stateSink
        this.startFlow = startFlow
        audioReader = ArrangementSpec(27.toByte())
        enabledFlag = StickerFactory(29.toByte())
    }

    /**
     * Sets up a recording session: the Predicate2 fields supply the editor state, a start step and
     * an enabled flag, and stateSink takes state updates.
     */
    constructor(
        scope: CoroutineScope,
        source: VoiceoverRecorder,
        stateHolder: Predicate2,
        stateSink: ChannelSender,
        startFlow: Predicate2,
        audioReader: ChannelSender,
        enabledFlag: Predicate2,
    ) {
        this.scope = scope
        this.source = source
        this.stateHolder = stateHolder
        this.stateSink = stateSink
        this.startFlow = startFlow
        this.audioReader = audioReader
        this.enabledFlag = enabledFlag
    }

    /**
     * Does nothing if the flag is true, the phase is not READY, there is no document, or a color,
     * text or sticker edit is open.
     */
    fun startRecording() {
        val sink = stateSink as ChannelSender
        val snapshot = (stateHolder as Predicate2).get() as VideoEditorState
        if ((enabledFlag as Predicate2).get() as Boolean || snapshot.phase != EditPhase.READY || snapshot.document == null || snapshot.colorEdit != null || snapshot.textEdit != null || snapshot.stickerEdit != null) {
            return
        }

        // startFlow runs before the recorder starts. If either throws, the catch sends the old
        // snapshot with playback stopped and the error text, so the phase stays READY.
        try {
            (startFlow as Predicate2).get()
            (source as VoiceoverRecorder).startRecording()
            sink.send(
                snapshot.copy(
                    phase = EditPhase.RECORDING,
                    playing = false,
                    message = "正在录制配音，点击停止完成录制",
                )
            )
        } catch (error: Exception) {
            sink.send(snapshot.copy(playing = false, message = ErrorMessages.describe(error).message))
        }
    }

    /**
     * Cancels the old job without waiting, so the old and new jobs can overlap until the old one
     * reaches a suspension point; the returned document is discarded.
     */
    fun startProcessing(document: VideoEditDocument) {
        generation += 1
        job?.cancel()
        job = scope.launch {
            processItems(document)
        }
    }

    /**
     * Waits for the old job to finish cancelling, then processes in the caller's coroutine and
     * returns the checked document.
     */
    suspend fun restartProcessing(document: VideoEditDocument): VideoEditDocument {
        generation += 1
        job?.cancelAndJoin()
        return processItems(document)
    }

    /**
     * Reads each item again one at a time on the IO dispatcher and checks it against the original;
     * an empty list yields an empty list.
     */
    suspend fun processItems(document: VideoEditDocument): VideoEditDocument {
        val logger = stateHolder as TelemetryLogger?
        val startedAt = System.nanoTime()
        try {
            val clips = (document.clips as List<ClipItem>).map { sourceClip ->
                val importer = source as VideoMediaImporter
                val clip = withContext(Dispatchers.IO) { importer.readClip(sourceClip) }
                verifyClipUnchanged(sourceClip, clip)
                // Only the path and fingerprint come from the fresh read; timing and id stay as in
                // the document.
                sourceClip.copy(sourcePath = clip.sourcePath, sourceFingerprint = clip.sourceFingerprint)
            }
            val audioTracks = (document.audioTracks as List<VideoAudioTrack>).map { sourceTrack ->
                val reader = audioReader as ArrangementSpec
                val track = withContext(Dispatchers.IO) { ArrangementSpec.invoke(reader, sourceTrack.sourcePath, sourceTrack.kind, sourceTrack.trackId, sourceTrack.timelineStartMs) }
                verifyTrackUnchanged(sourceTrack, track)
                sourceTrack.copy(sourcePath = track.sourcePath, fingerprint = track.fingerprint)
            }
            val overlays = (document.overlays as List<ClipState>).map { sourceOverlay ->
                if (sourceOverlay.type == ItemType.STICKER) {
                    val reader = enabledFlag as StickerFactory
                    val request = VideoStickerSource(sourceOverlay.stickerPath, sourceOverlay.stickerFingerprint, sourceOverlay.stickerSourceRevision)
                    val sticker = withContext(Dispatchers.IO) { reader.read(request) }
                    verifyStickerUnchanged(sourceOverlay, sticker)
                    sourceOverlay.copy(stickerFingerprint = sticker.fingerprint, stickerSourceRevision = sticker.sourceRevision)
                } else {
                    // Overlays other than stickers pass through without being read.
                    sourceOverlay
                }
            }
            if (logger != null) {
                // Elapsed time and metrics are computed but not reported.
                System.nanoTime() - startedAt
                mapOf(
                    "status" to "success",
                    "clips" to clips.size.toString(),
                    "audio" to audioTracks.size.toString(),
                    "stickers" to overlays.count { it.type == ItemType.STICKER }.toString(),
                )
            }
            return document.copy(
                clips = clips,
                audioTracks = audioTracks,
                overlays = overlays,
            )
        } catch (cancellation: CancellationException) {
            // Comes before the Exception catch because CancellationException is itself an
            // Exception; otherwise cancellation would take the failure path.
            throw cancellation
        } catch (error: Exception) {
            if (logger != null) {
                System.nanoTime() - startedAt
                mapOf(
                    "status" to "failure",
                    "errorType" to error.javaClass.simpleName,
                )
            }
            throw error
        }
    }

    companion object {
        // A blank expected value accepts any actual value.
        fun sameOrBlank(expected: String, actual: String): Boolean {
            return expected.isBlank() || expected == actual
        }

        fun verifyTrackUnchanged(source: VideoAudioTrack, processed: VideoAudioTrack) {
            // The id and duration must match exactly; path and fingerprint are checked only when
            // the source has a non-blank value.
            if (source.trackId != processed.trackId ||
                source.durationMs != processed.durationMs ||
                !sameOrBlank(source.sourcePath, processed.sourcePath) ||
                !sameOrBlank(source.fingerprint, processed.fingerprint)
            ) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }

        fun verifyClipUnchanged(source: ClipItem, processed: ClipItem) {
            if (source.id != processed.id ||
                source.startMs != processed.startMs ||
                source.endMs != processed.endMs ||
                !sameOrBlank(source.sourcePath, processed.sourcePath) ||
                !sameOrBlank(source.sourceFingerprint, processed.sourceFingerprint)
            ) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }

        fun verifyStickerUnchanged(source: ClipState, processed: VideoStickerSource) {
            // The sticker path must always match exactly, even when blank; only fingerprint and
            // revision accept a blank source value.
            if (source.stickerPath != processed.path ||
                !sameOrBlank(source.stickerFingerprint, processed.fingerprint) ||
                !sameOrBlank(source.stickerSourceRevision, processed.sourceRevision)
            ) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }
    }
}

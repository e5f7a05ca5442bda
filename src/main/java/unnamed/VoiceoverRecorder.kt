/*
 * Records microphone audio into uniquely named .m4a files in the app's files directory and turns
 * files into timeline tracks. startRecording puts the live MediaRecorder and its file into
 * recorderState, and stopRecording must come after it to take both out and build a voiceover clip
 * capped at the project duration. trimClips builds music tracks from existing paths.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.util.UUID
import kotlin.math.min

@Suppress("DEPRECATION")
class VoiceoverRecorder(context: Context) {
    val mutex = ArrangementSpec(27.toByte())
    /**
     * source is the output directory; holder and cache hold the active recorder and file, and both
     * are null when idle.
     */
    val recorderState = MediaUtils3().apply {
        source = File(context.filesDir, "video-editor-voiceovers")
    }

    @Throws(RecordingException::class)
    fun startRecording() {
        val directory = recorderState.source as File
        // Calling this a second time before stopRecording throws IllegalStateException.
        check(recorderState.holder == null) { "Voiceover is already recording" }
        if (!directory.exists() && !directory.mkdirs()) {
            throw RecordingException(ErrorType.OUTPUT_WRITE, null)
        }

        val file = File(directory, "voiceover-${UUID.randomUUID()}.m4a")
        val recorder = MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(44_100)
            recorder.setAudioEncodingBitRate(128_000)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
            // State is stored only after start succeeds, so a failed start leaves the recorder
            // idle.
            recorderState.holder = recorder
            recorderState.cache = file
        } catch (cause: Exception) {
            // The recorder is released and the partial file deleted before the exception is
            // rethrown; errors from release are ignored.
            runCatching { recorder.release() }
            file.delete()
            throw RecordingException(ErrorType.SOURCE_INVALID, cause)
        }
    }

    suspend fun stopRecording(
        session: RecordingSession,
        timelineStartMs: Long,
        projectDurationMs: Long,
    ): VideoAudioTrack {
        val recorder = recorderState.holder as MediaRecorder? ?: error("Voiceover is not recording")
        val file = checkNotNull(recorderState.cache as File?)
        // State is cleared before stop, so even a failed stop allows a new startRecording.
        recorderState.holder = null
        recorderState.cache = null
        try {
            recorder.stop()
            // A missing or empty file is rejected like a failed stop, and the catch below deletes
            // it.
            if (!file.isFile || file.length() == 0L) {
                throw RecordingException(ErrorType.SOURCE_INVALID, null)
            }
        } catch (cause: Exception) {
            file.delete()
            throw RecordingException(ErrorType.SOURCE_INVALID, cause)
        } finally {
            runCatching { recorder.release() }
        }
        // If the session has closed, the file is deleted and the check throws, so the file never
        // joins session.files.
        if (session.closed) file.delete()
        check(!session.closed)
        session.files += file
        val clip = ArrangementSpec.invoke(mutex,
            file.absolutePath,
            ClipType.VOICEOVER,
            "voice-${UUID.randomUUID().toString().take(8)}",
            timelineStartMs
        )
        // Example: start 5000, clip end 12000 and project 10000 give end 10000. A start of 10000
        // or more throws.
        return clip.copy(
            timelineEndMs = minOf(
                projectDurationMs,
                clip.timelineEndMs
            )
        ).takeIf { it.timelineEndMs > it.timelineStartMs } ?: throw RecordingException(ErrorType.SOURCE_INVALID, null)
    }

    suspend fun trimClips(
        clips: List<String>,
        timelineStartMs: Long,
        projectDurationMs: Long
    ): List<VideoAudioTrack> {
        return mutex.loadAudioTracks(
            clips,
            ClipType.MUSIC,
            timelineStartMs,
            "music-${UUID.randomUUID().toString().take(8)}"
        ).map { clip ->
            val start = clip.timelineStartMs
            // Example: start 8000, trimmed 4000 and project 10000 give end 10000. Clips that end
            // up empty are dropped.
            clip.copy(timelineEndMs = min(projectDurationMs, start + clip.trimmedDurationMs))
        }.filter { clip -> clip.timelineEndMs > clip.timelineStartMs }
    }
}

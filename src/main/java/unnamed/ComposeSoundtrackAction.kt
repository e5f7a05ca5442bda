/*
 * Imports a music file, mixes it with a video's own audio into a new document, exports it and
 * writes the result to a caller-given path inside the publish_soundtracks directory. Arguments are
 * read from holderRef by name, and missing ones get defaults. The ExportTask is kept in the shared
 * state while it runs. The written file is read back and checked against the source before its
 * width, height, path and duration go to callback. Cancellation and other exceptions each map to
 * their own error code, and the finally block always runs cleanup and clears the state's task, id
 * and job.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * 按调用参数为视频合成配乐并导出到 publish_soundtracks 目录，结果通过 [callback] 返回。
 *
 * 无论成功、失败或取消，结束时都会清理导出的临时资料并释放 [state] 中的引用。
 */
class ComposeSoundtrackAction(
    private val holderRef: MethodCall,
    private val state: CaptureController,
    private val callback: MethodResult,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val context: Context = state.activity
        var exportResult: VideoExportResult? = null
        try {
            val inspector = ProjectRepository()
            val source = inspector.inspect(holderRef.argument<Any?>("videoPath") as String? ?: "")
            val loadCallback = ArrangementSpec(27)
            val musicPath = holderRef.argument<Any?>("musicPath") as String? ?: ""
            val musicTrack = withContext(Dispatchers.Default) {
                AudioTrackImportTask(
                    musicPath,
                    loadCallback,
                    source.durationMs,
                    0L,
                    "publish-music",
                    ClipType.MUSIC,
                    null
                ).invoke(this, null) as VideoAudioTrack
            }
            val startMs = (holderRef.argument<Any?>("startMs") as Number?)?.toLong() ?: 0L
            // A missing segment length falls back to the whole imported track. Missing volumes
            // fall back to 1.0 for the original audio and 0.3 for the music.
            val segmentMs = (holderRef.argument<Any?>("segmentMs") as Number?)?.toLong() ?: musicTrack.durationMs
            val originalVolume = (holderRef.argument<Any?>("originalVolume") as Number?)?.toFloat() ?: 1.0f
            val document = SoundtrackFiles.buildDocument(
                source,
                musicTrack,
                startMs,
                segmentMs,
                originalVolume,
                (holderRef.argument<Any?>("volume") as Number?)?.toFloat() ?: 0.3f
            )
            val publisher = ExportTask(context, inspector)
            state.exportTask = publisher
            exportResult = publisher.export(document, ExportSettings())
            // If the scope was cancelled during export, this throws CancellationException, so the
            // caller gets CANCELLED instead of a written file.
            scope.ensureActive()
            // canonicalPath resolves '..' and links before the check, and the added '/' makes a
            // sibling such as publish_soundtracks2 fail. A failed require surfaces as
            // COMPOSITION_FAILED with the message 'Failed requirement.'.
            val outputFile = File(holderRef.argument<Any?>("outputPath") as String? ?: "")
            // 输出路径必须位于应用的 publish_soundtracks 目录内
            require(
                outputFile.canonicalPath.startsWith(
                    File(context.filesDir.parentFile, "app_flutter/publish_soundtracks").canonicalPath + "/",
                    false
                )
            )
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Default, MultiStepCoroutine(outputFile, TransformerHolder().also { it.value = exportResult }, null, 14)
                as suspend CoroutineScope.() -> File)
            val output = withContext(Dispatchers.Default) {
                inspector.readInfo(outputFile)
            }
            SoundtrackFiles.verifyOutput(source, output)
            callback.success(
                mapOf(
                    "width" to output.width,
                    "height" to output.height,
                    "outputPath" to outputFile.absolutePath,
                    "durationMs" to exportResult!!.durationMs
                )
            )
        } catch (e: CancellationException) {
            callback.error("CANCELLED", "已取消配乐，草稿已保留", null)
        } catch (e: Exception) {
            callback.error("COMPOSITION_FAILED", e.message ?: "配乐生成失败，请重试", null)
        } finally {
            // NonCancellable lets cleanup finish after cancellation; exportResult is still null
            // when the failure came before export.
            withContext(NonCancellable) {
                withContext(Dispatchers.Default) {
                    SoundtrackFiles.cleanup(exportResult)
                }
                state.exportTask = null
                state.taskId = null
                state.job = null
            }
        }
    }
}

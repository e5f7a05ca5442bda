/*
 * Swaps the audio track whose id equals videoId for the first track imported from paths, keeping
 * the old track's start, kind, volume, fades and loop flag. It returns a DocumentEdit holding both
 * documents, or null when the track or the import is missing.
 */
package unnamed

import kotlin.math.min

/**
 * 用导入的第一个音频替换同 id 的音轨。
 *
 * 保留原音轨的起点、循环、音量与淡入淡出，并按新音频时长和视频总时长裁剪。
 */
class ReplaceAudioSegmentAction(
    private val state: CapabilityScopeState,
    private val paths: List<*>,
    private val videoId: String
) {

    suspend operator fun invoke(project: VideoEditorState, document: VideoEditDocument): DocumentEdit? {
        val asset = (document.audioTracks as List<VideoAudioTrack>).firstOrNull { it.trackId == videoId } ?: return null
        val controller = state.repository as StorageRepository
        val tracks = controller.importTracks(
            CollectionUtils.take(paths, 1),
            asset.timelineStartMs,
            document.getTotalDurationMs()
        ) as List<*>
        val newAsset = CollectionUtils.firstOrNull(tracks) as VideoAudioTrack? ?: return null
        // The start is clamped into [0, total-1]; for example, 12000 in a 10000 ms document
        // becomes 9999.
        val startMs = MathUtil.clamp(asset.timelineStartMs, 0L, document.getTotalDurationMs() - 1L)
        // 循环音轨保留原时长；否则不超过新音频的时长，且至少 1ms
        val available = if (asset.loop) {
            asset.getTimelineDurationMs()
        } else {
            val resolved = min(asset.getTimelineDurationMs(), newAsset.getTrimmedDurationMs())
            if (resolved < 1L) 1L else resolved
        }
        // With start 9999 and 5000 ms available, end is min(14999, 10000) = 10000, and it is never
        // below start+1.
        val end = min(startMs + available, document.getTotalDurationMs()).coerceAtLeast(startMs + 1L)
        // Fades are cut to fit: a duration of 3000 with fade-in 2000 and fade-out 2000 yields 2000
        // and 1000.
        val duration = min(available, newAsset.getTrimmedDurationMs())
        val resolved = VideoAudioTrack.`copy$default`(
            newAsset,
            asset.trackId,
            asset.kind,
            null,
            startMs,
            end,
            null,
            0L,
            0L,
            asset.volume,
            min(asset.fadeInMs, duration),
            min(asset.fadeOutMs, duration - min(asset.fadeInMs, duration)),
            asset.loop,
            924
        )
        // Pairs the unchanged document with the edited one and the project's history under a
        // status message.
        return DocumentEdit(
            document,
            VideoEditDocument.`copy$default`(
                document.replaceAudioTrack(resolved),
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                videoId,
                255
            ),
            project.history,
            "音频已替换",
            false
        )
    }
}

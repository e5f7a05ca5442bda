package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports audio files as editor audio tracks (AudioTrackImportTask on the IO dispatcher) for owner. */
class StorageRepository(private val owner: Any?) {

    /** One music track per path, starting at startMs; totalMs is the timeline the tracks go into. */
    suspend fun importTracks(paths: List<*>, startMs: Long, totalMs: Long): List<VideoAudioTrack> =
        paths.map { path ->
            withContext(Dispatchers.IO) {
                AudioTrackImportTask(path as String, owner, null, startMs, "", ClipType.MUSIC, null).invoke(this, null)
            } as VideoAudioTrack
        }
}

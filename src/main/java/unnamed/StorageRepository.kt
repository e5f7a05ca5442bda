package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports audio files as editor audio tracks (AudioTrackImportTask on the IO dispatcher) for owner. */
class StorageRepository(private val owner: Any?) {

    /** One music track per path under a new id, starting at startMs; totalMs is the timeline the tracks go into. */
    suspend fun importTracks(paths: List<*>, startMs: Long, totalMs: Long): List<VideoAudioTrack> =
        paths.map { path ->
            withContext(Dispatchers.IO) {
                AudioTrackImportTask(path as String, owner, null, startMs, UUID.randomUUID().toString(), ClipType.MUSIC, null).invoke(this, null)
            } as VideoAudioTrack
        }
}

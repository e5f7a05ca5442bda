/*
 * Loads audio waveforms for tracks with one shared decode per key. A lookup first checks the
 * cache, then joins or creates a pending lazy load, and each waiter holds a reference count on it.
 * Decodes run one at a time under the loader mutex on the IO scope, and finished waveforms are
 * stored in the cache. The lock object guards closed, cache, pending and the counts; when the last
 * waiter leaves an unfinished load, that load is cancelled.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WaveformRepository {
    var closed = false
    val audioDecoder = WaveformCache(1)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = Any()
    val loader = Mutex()
    /**
     * Access order is on, so each read moves the key to the end.
     */
    val cache = LinkedHashMap<WaveformKey, Waveform>(8, 0.75f, true)
    val pending = LinkedHashMap<WaveformKey, WaveformRequest>()

    suspend fun loadWaveform(track: VideoAudioTrack): Waveform {
        val key = track.toWaveformKey()
        val request = synchronized(lock) {
            check(!closed) { "waveform repository is closed" }
            cache[key]?.let { return it }
            val request = pending[key] ?: run {
                // The LAZY start means decoding only begins when the first waiter calls await.
                val deferred = scope.async(start = CoroutineStart.LAZY) {
                    val waveform = loader.withLock { audioDecoder.decode(track) }
                    synchronized(lock) {
                        cache[key] = waveform
                    }
                    waveform
                }
                WaveformRequest(deferred).also { created ->
                    pending[key] = created
                    deferred.invokeOnCompletion {
                        synchronized(lock) {
                            // The identity check keeps a finished load from removing a newer
                            // request for the same key.
                            if (pending[key] === created) {
                                pending.remove(key)
                            }
                        }
                    }
                }
            }
            request.refCount++
            request
        }
        return try {
            request.deferred.await()
        } finally {
            synchronized(lock) {
                --request.refCount
                // Cancel the shared load once no caller waits for it any more
                if (request.refCount == 0 && !request.deferred.isCompleted) {
                    if (pending[key] === request) {
                        pending.remove(key)
                    }
                    request.deferred.cancel(null)
                }
            }
        }
    }
}

internal fun VideoAudioTrack.toWaveformKey(): WaveformKey {
    val sourceKey = listOf(
        sourceRevision,
        if (sourcePath.isBlank()) fingerprint else sourcePath
    ).joinToString("|")
    // Example: revision 3 and path "/v.mp4" give the sourceKey "3|/v.mp4"; a blank path falls back
    // to fingerprint.
    return WaveformKey(trackId, sourceKey, durationMs)
}

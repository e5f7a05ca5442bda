package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/** Waveforms of audio clips by key (at most 8 kept, oldest dropped first), with decodes limited by semaphore. */
class WaveformCache(permits: Int) {
    @JvmField val semaphore = Semaphore(permits)
    @JvmField val decoder = AudioLevelDecoder()
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField val entries = LinkedHashMap<WaveformKey, Waveform>()

    /** The waveform of track's whole source, one bucket per 50 ms (CacheExportTask kind 0). */
    suspend fun decode(track: VideoAudioTrack): Waveform = coroutineScope {
        CacheExportTask(this@WaveformCache, AudioClip(track.sourcePath, 0L, track.durationMs, track.timelineStartMs), track.toWaveformKey())(this) as Waveform
    }
}

/** The peaks of the part of clip that plays, in buckets of equal time. */
suspend fun AudioLevelDecoder.decode(clip: AudioClip, buckets: Int): Waveform = coroutineScope {
    Waveform(clip.durationMs(), DecodeAudioContinuation(clip, this@decode, buckets).invoke(this).peaks)
}

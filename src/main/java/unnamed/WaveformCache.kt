package unnamed

import kotlinx.coroutines.sync.Semaphore

/** Waveforms of audio clips by key (at most 8 kept, oldest dropped first), with decodes limited by semaphore. */
class WaveformCache(permits: Int) {
    @JvmField val semaphore = Semaphore(permits)
    @JvmField val decoder = ClipWaveformDecoder()
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField val entries = LinkedHashMap<WaveformKey, Waveform>()
}

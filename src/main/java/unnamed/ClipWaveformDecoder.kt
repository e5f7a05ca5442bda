package unnamed

import kotlinx.coroutines.coroutineScope

/** Decodes the part of its source an audio clip plays into a waveform of the given number of peaks. */
class ClipWaveformDecoder {
    suspend fun decode(clip: AudioClip, buckets: Int): Waveform = coroutineScope {
        Waveform(clip.durationMs(), DecodeAudioContinuation(clip, AudioLevelDecoder(), buckets).invoke(this).peaks)
    }
}

package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * A waveform load shared by every caller that waits for the same key: the lazily started load,
 * and refCount, the number of callers still waiting on it (changed under the repository's lock).
 */
public final class WaveformRequest {
    public final Deferred<Waveform> deferred;
    public int refCount;
    /** Set when a waveform stream request is cancelled; its failure then reports CANCELED. */
    public volatile boolean cancelled;

    public WaveformRequest(Deferred<Waveform> deferred) {
        this.deferred = deferred;
    }
}

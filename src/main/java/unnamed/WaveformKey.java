/*
 * Key for a decoded waveform, usable in hash maps such as the waveform cache's LinkedHashMap: two
 * keys are equal exactly when track id, source key and duration all match, with two null ids or
 * two null source keys counting as equal. hashCode mixes the same three fields.
 */
package unnamed;

import java.util.Objects;

/** Identifies a decoded waveform: the audio track, its source (revision and path or fingerprint) and its duration. */
public final class WaveformKey {
    public final String trackId;
    public final String sourceKey;
    public final long durationMs;

    public WaveformKey(String trackId, String sourceKey, long durationMs) {
        this.trackId = trackId;
        this.sourceKey = sourceKey;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaveformKey)) {
            return false;
        }
        WaveformKey other = (WaveformKey) obj;
        return Objects.equals(this.trackId, other.trackId) && Objects.equals(this.sourceKey, other.sourceKey) && this.durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes durationMs as a Long, so equal keys always hash alike.
        return Objects.hash(this.trackId, this.sourceKey, this.durationMs);
    }

    @Override
    public final String toString() {
        return "WaveformKey(trackId=" + this.trackId + ", sourceKey=" + this.sourceKey + ", durationMs=" + this.durationMs + ")";
    }
}

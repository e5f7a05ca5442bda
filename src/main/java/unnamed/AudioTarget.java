/*
 * Edit target that identifies a track by trackId alone.
 */
package unnamed;

/** An audio edit aimed at one audio track. */
public final class AudioTarget implements EditTarget {
    public final String trackId;

    public AudioTarget(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public boolean equals(Object other) {
        // Targets with the same trackId are equal, including two with a null trackId.
        return other instanceof AudioTarget && java.util.Objects.equals(((AudioTarget) other).trackId, trackId);
    }

    @Override
    public int hashCode() {
        // Hashes trackId only, matching equals.
        return java.util.Objects.hashCode(trackId);
    }
}

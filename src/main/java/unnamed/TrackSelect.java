/*
 * Editor intent naming a track by id. Equality, hash and the text form "Select(trackId=...)" all
 * depend only on trackId.
 */
package unnamed;

public final class TrackSelect implements EditorIntent {
    public final String trackId;

    public TrackSelect(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null trackId throws here and in hashCode, as both call methods on it.
        return obj instanceof TrackSelect && trackId.equals(((TrackSelect) obj).trackId);
    }

    @Override
    public final int hashCode() {
        return trackId.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoin.concat("Select(trackId=", trackId, ")");
    }
}

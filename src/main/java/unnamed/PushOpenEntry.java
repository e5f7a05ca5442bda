/*
 * Immutable record of one click, compared as a value: equals and hashCode use id, payload and
 * createdAt together. Two clicks with the same id but different times are therefore unequal,
 * although QueueState deduplicates by id alone.
 */
package unnamed;

/** One recorded push-notification click: its id, the notification's JSON payload and when it came. */
public final class PushOpenEntry {
    public final String id;
    public final String payload;
    public final long createdAt;

    public PushOpenEntry(String id, String payload, long createdAt) {
        // getClass on null throws NullPointerException, so a null id or payload fails here and
        // equals, hashCode and toString can use both fields without null checks.
        id.getClass();
        payload.getClass();
        this.id = id;
        this.payload = payload;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushOpenEntry)) {
            return false;
        }
        PushOpenEntry entry = (PushOpenEntry) other;
        return id.equals(entry.id) && payload.equals(entry.payload) && createdAt == entry.createdAt;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with the usual multiply-by-31 scheme, so equal entries
        // always hash alike.
        return (id.hashCode() * 31 + payload.hashCode()) * 31 + Long.hashCode(createdAt);
    }

    @Override
    public String toString() {
        return "PushOpenEntry(id=" + id + ", payload=" + payload + ", createdAt=" + createdAt + ")";
    }
}

package unnamed;

/**
 * The editor preview's seek generations: each rebuild of the player starts a new generation aimed
 * at targetUs; progress holds the last generation whose player became ready (0 while none is).
 */
public final class SeekState {
    public long generation;
    public long progress;
    public long targetUs;

    /** Whether the player of generation id is ready already. */
    public boolean resultFor(long id) {
        return id == this.generation && this.progress == id;
    }

    /** Marks generation id ready; a stale id leaves the state as it is. Gives whether it was current. */
    public boolean markReady(long id) {
        if (id != this.generation) {
            return false;
        }
        this.progress = id;
        return true;
    }

    /** Whether id is the current generation. */
    public boolean isCurrent(long id) {
        return id == this.generation;
    }

    /** The target of the current generation while its player is not ready yet; null once it is. */
    public Long pendingTarget() {
        return this.progress != this.generation ? Long.valueOf(this.targetUs) : null;
    }
}

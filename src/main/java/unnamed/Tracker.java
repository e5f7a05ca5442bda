package unnamed;

/** A tracker that a kind-1 VersionProvider creates beside its engine; callers only construct it. */
public final class Tracker {
    public Tracker() {
    }
}

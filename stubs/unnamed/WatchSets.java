package unnamed;

/** Stand-in for Compose runtime's empty watch set. */
public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {
    }
}

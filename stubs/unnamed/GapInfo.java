package unnamed;

/** Stand-in for Compose runtime's record of slots deferred for a group: how many. */
public final class GapInfo {
    public final int size;

    public GapInfo(int size) {
        this.size = size;
    }
}

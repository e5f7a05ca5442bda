package unnamed;

/** Stand-in for Media3's media source event listener under its renamed name: one load event of a window's period, with its retry count. */
public interface ItemProcessor {
    void process(int windowIndex, Object periodId, ListItem loadEvent, DispatchCallback mediaLoadData, int retryCount);
}

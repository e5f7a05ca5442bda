package unnamed;

/** Stand-in for a camera-pipe request result that runs listeners when it completes. */
public interface DeferredResult extends Future2 {
    void addListener(Runnable listener);
}

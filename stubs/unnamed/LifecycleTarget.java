package unnamed;

/** Stand-in for what a kind-2 LifecycleObserverAdapter drives: active while started, disposed on destroy. */
public interface LifecycleTarget {
    void setActive(boolean active);

    void dispose();
}

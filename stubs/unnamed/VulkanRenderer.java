package unnamed;

/** Stand-in for what a kind-1 LifecycleObserverAdapter tells once its lifecycle has started. */
public interface VulkanRenderer {
    void onStarted();
}

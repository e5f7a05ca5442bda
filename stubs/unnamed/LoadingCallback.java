package unnamed;

/** Stand-in for Media3's MediaPeriod.Callback as the renamed merging period's parts are told (TaskBridge completes the batch). */
public interface LoadingCallback {
}

package unnamed;

/**
 * Stand-in for camera-pipe's camera info adapter state (renamed CameraInfoState): the camera's
 * characteristics and its lazily read output sizes (a List of Size) and stream configuration map
 * (a StreamConfigurationMapCompat); CameraCapabilityProvider computes values from them by kind.
 */
public final class CameraInfoState {
    public final CameraCharacteristicsView characteristics;
    public final kotlin.Lazy outputSizes;
    public final kotlin.Lazy streamConfigs;

    public CameraInfoState(CameraCharacteristicsView characteristics, kotlin.Lazy outputSizes, kotlin.Lazy streamConfigs) {
        this.characteristics = characteristics;
        this.outputSizes = outputSizes;
        this.streamConfigs = streamConfigs;
    }
}

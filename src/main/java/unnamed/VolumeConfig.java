package unnamed;

/** The volume a VolumeMapper gives for the second source while that source has none. */
public final class VolumeConfig {
    public final float defaultVolume;

    public VolumeConfig(float defaultVolume) {
        this.defaultVolume = defaultVolume;
    }
}

package unnamed;

/** A volume set by the user (1.0 is the original level). */
public final class VolumeInfo {
    public final float value;

    public VolumeInfo(float value) {
        this.value = value;
    }
}

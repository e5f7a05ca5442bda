package unnamed;

/** Sets the filter intensity (0 to 100); commit marks the end of the slider drag. */
public final class IntensityAdjustment implements Adjustment {
    public final float intensity;
    public final boolean commit;

    public IntensityAdjustment(float intensity, boolean commit) {
        this.intensity = intensity;
        this.commit = commit;
    }
}

package unnamed;

/** Sets the strength (VideoColorSettings' blur, 0 to 100); commit marks the end of the slider drag. */
public final class StrengthAdjustment implements Adjustment {
    public final float strength;
    public final boolean commit;

    public StrengthAdjustment(float strength, boolean commit) {
        this.strength = strength;
        this.commit = commit;
    }
}

package unnamed;

/** Stand-in for Material3's motion scheme spring tokens, with the standard scheme's damping ratio and stiffness. */
public enum SpringStyle {
    FastSpatial(0.9f, 1400f),
    DefaultSpatial(0.9f, 700f),
    SlowSpatial(0.9f, 300f),
    FastEffects(1.0f, 3800f),
    DefaultEffects(1.0f, 1600f),
    SlowEffects(1.0f, 800f);

    public final float dampingRatio;
    public final float stiffness;

    SpringStyle(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

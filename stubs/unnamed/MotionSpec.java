package unnamed;

/** Stand-in for Compose animation's FiniteAnimationSpec as a spring: its damping ratio and stiffness. */
public final class MotionSpec {
    public final float dampingRatio;
    public final float stiffness;

    public MotionSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

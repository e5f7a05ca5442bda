package unnamed;

/**
 * Stand-in for a renamed Media3 SpeedProvider (not on the class path): one speed for the whole item;
 * kind names the provider variant its callers build (1: constant).
 */
public final class ec5 {
    public final float speed;
    public final int kind;

    public ec5(float speed, int kind) {
        this.speed = speed;
        this.kind = kind;
    }

    /** The speed at timeUs. */
    public float getSpeed(long timeUs) {
        return speed;
    }
}

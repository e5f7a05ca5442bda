package unnamed;

/** How many clip time units (ms) a track layout's width spans: width / getDensity() is the px of one unit. */
public final class TrackDensity {
    public final float density;

    public TrackDensity(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }
}

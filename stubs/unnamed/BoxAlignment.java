package unnamed;

/** Stand-in for Compose UI's BiasAlignment: where a child sits, each bias from -1 (start/top) to 1 (end/bottom). */
public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}

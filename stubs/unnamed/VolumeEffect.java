package unnamed;

/** Stand-in for Media3 effect's GaussianBlur under its renamed name: blurs each frame with the given sigma. */
public final class VolumeEffect implements ColorAdjustment {
    public final float sigma;

    public VolumeEffect(float sigma) {
        this.sigma = sigma;
    }
}

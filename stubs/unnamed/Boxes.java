package unnamed;

/** Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return RememberFactory.resolveSpec(alignment, propagateMinConstraints);
    }
}

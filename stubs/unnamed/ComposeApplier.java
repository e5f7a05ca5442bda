package unnamed;

/** Stand-in for Compose foundation's box measure policy: places children by an alignment. */
public final class ComposeApplier implements BoxMeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public ComposeApplier(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}

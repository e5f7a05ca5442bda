package unnamed;

/** Stand-in for Compose foundation's BoxMeasurePolicy: the box's content alignment and whether it passes minimum constraints on. */
public final class DefaultSpec implements LayoutPosition {
    public final SpecKey alignment;
    public final boolean propagateMinConstraints;

    public DefaultSpec(SpecKey alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}

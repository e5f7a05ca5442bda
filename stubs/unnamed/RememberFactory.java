package unnamed;

/** Stand-in for Compose foundation's box measure-policy lookup. */
public final class RememberFactory {
    private RememberFactory() {}

    /** The measure policy of a box with this alignment. */
    public static ComposeApplier resolveSpec(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new ComposeApplier(alignment, propagateMinConstraints);
    }
}

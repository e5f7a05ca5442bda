package unnamed;

/** Stand-in for Compose foundation's BoxChildDataNode: a box child's own alignment, in its parent data. */
public final class SpringOverride {
    public SpecKey specKey;

    public SpringOverride(SpecKey specKey) {
        this.specKey = specKey;
    }
}

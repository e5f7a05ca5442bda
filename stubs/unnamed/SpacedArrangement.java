package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment): children a fixed gap (dp) apart, the group placed by alignment. */
public final class SpacedArrangement {
    public final float space;
    /** The alignment of the whole group, a function of (size, layout direction) to an offset. */
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}

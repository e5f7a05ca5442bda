package unnamed;

/** Stand-in for the Compose column measure policy as its placement reads it: the cross-axis alignment of its children. */
public class OffsetResolver {
    public AlignmentPolicy policy;
}

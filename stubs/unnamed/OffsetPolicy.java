package unnamed;

/** Stand-in for Compose foundation's CrossAxisAlignment as a child's parent data gives it: the alignment it wraps. */
public class OffsetPolicy {
    public AlignmentPolicy alignment;
}

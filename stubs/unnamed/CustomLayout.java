package unnamed;

/** Stand-in for Compose foundation's RowColumnParentData: a child's own cross-axis alignment, or null. */
public class CustomLayout {
    public OffsetPolicy rawAnchorConfig;
}

package unnamed;

/** Stand-in for Compose UI's MeasurePolicy, as the box code names the policies it caches. */
public interface LayoutPosition {
}

package unnamed;

/** Stand-in for Compose UI's LayoutModifierNode: measures its wrapped child within the packed constraints. */
public interface MeasureNode {
    OverlayLayer measure(MeasureScope scope, MeasuredChild measurable, long constraints);
}

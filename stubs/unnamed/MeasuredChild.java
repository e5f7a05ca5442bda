package unnamed;

/** Stand-in for Compose UI's Measurable: a child to be measured, with the parent data its modifiers left. */
public interface MeasuredChild {
    Object parentData();

    /** Measures the child within the packed constraints and gives its placeable. */
    AnchoredLayer measure(long constraints);
}

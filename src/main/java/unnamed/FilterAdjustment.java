package unnamed;

/** Picks the filter (preset); the other settings go back to their defaults. */
public final class FilterAdjustment implements Adjustment {
    public final ColorPreset filter;

    public FilterAdjustment(ColorPreset filter) {
        this.filter = filter;
    }
}

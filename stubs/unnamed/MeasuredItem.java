package unnamed;

/** Stand-in for the renamed measured item of a lazy list: the sizes of its placeables (null when it has none). */
public class MeasuredItem {
    public PackedSizes sizes;

    public MeasuredItem(PackedSizes sizes) {
        this.sizes = sizes;
    }
}

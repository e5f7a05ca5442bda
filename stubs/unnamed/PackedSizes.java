package unnamed;

/** Stand-in for the renamed list of placeable sizes of a measured item, each packed in a long (width in the high 32 bits, height in the low). */
public class PackedSizes {
    public final long[] sizes;

    public PackedSizes(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long sizeAt(int index) {
        return sizes[index];
    }
}

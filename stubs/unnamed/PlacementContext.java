package unnamed;

/** Stand-in for Compose UI's Placeable.PlacementScope: places a measured child (AnchoredLayer) at a position. */
public class PlacementContext {
    /** place(placeable, position): the child is laid out at position (x high, y low) plus its centring offset, at z 0. */
    public static void place(PlacementContext scope, AnchoredLayer placeable, long position) {
        long shift = placeable.centerOffset;
        int x = (int) (position >> 32) + (int) (shift >> 32);
        int y = (int) position + (int) shift;
        placeable.layout(((long) x << 32) | (y & 0xFFFFFFFFL), 0.0F, null);
    }

    /** place(placeable, x, y): as place with the position given as two ints. */
    public static void place(PlacementContext scope, AnchoredLayer placeable, int x, int y) {
        place(scope, placeable, ((long) x << 32) | (y & 0xFFFFFFFFL));
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal under its renamed name: places children
 * along a row (b, with the layout direction) and names the spacing between them in dp (a).
 */
public interface iw0 {
    void b(ka1 density, int totalSize, int[] sizes, tv2 layoutDirection, int[] outPositions);

    float a();
}

package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Vertical under its renamed name: places children
 * along a column (d) and names the spacing between them in dp (a).
 */
public interface t46 {
    void d(ka1 density, int totalSize, int[] sizes, int[] outPositions);

    float a();
}

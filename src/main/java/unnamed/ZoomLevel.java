/*
 * Immutable value holding a float scale together with integer minimum and maximum values.
 */
package unnamed;

public final class ZoomLevel {
    public final float scale;
    public final int minValue;
    public final int maxValue;

    public ZoomLevel(int minValue, int maxValue, float scale) {
        this.scale = scale;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}

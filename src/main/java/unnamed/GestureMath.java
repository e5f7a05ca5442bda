package unnamed;

import androidx.compose.ui.geometry.Offset;

import java.util.Collection;

/** Geometry of a multi-finger gesture. */
public final class GestureMath {
    private GestureMath() {
    }

    /**
     * The mean distance (px) of the points from the centroid: the span that a pinch scales by.
     * Example: (0,0) and (10,0) around (5,0) give 5. No points give 0.
     */
    public static float averageDistance(Offset centroid, Collection<Offset> points) {
        if (points.isEmpty()) {
            return 0.0f;
        }
        long c = centroid.getPackedValue();
        float sum = 0.0f;
        for (Offset point : points) {
            long p = point.getPackedValue();
            // Compose packs an Offset as x in the upper 32 bits and y in the lower, as float bits.
            float dx = Float.intBitsToFloat((int) (p >>> 32)) - Float.intBitsToFloat((int) (c >>> 32));
            float dy = Float.intBitsToFloat((int) p) - Float.intBitsToFloat((int) c);
            sum += (float) Math.sqrt(dx * dx + dy * dy);
        }
        return sum / points.size();
    }
}

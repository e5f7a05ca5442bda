package unnamed;

import android.util.Pair;

/** The values of a zoom transition: scales, the start, end and center points, and the radius. */
public interface TransitionParams {
    float getBaseScale();

    float getScaleFactor();

    Pair getCenterPair();

    Pair getStartPair();

    float getRadius();

    Pair getEndPair();
}

/*
 * Immutable set of transition parameters: a scale factor, start, end and center pairs, and a
 * radius. Each getter returns its constructor value, except the base scale.
 */
package unnamed;

import android.util.Pair;

public final class TransitionConfig implements TransitionParams {
    public final float scaleFactor;
    public final Pair startPair;
    public final Pair endPair;
    public final Pair centerPair;
    public final float radius;

    /**
     * The base scale is fixed at 1.0 whatever the constructor is given. Only scaleFactor varies
     * from one instance to another.
     */
    @Override
    public final float getBaseScale() {
        return 1.0F;
    }

    @Override
    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    @Override
    public final Pair getCenterPair() {
        return this.centerPair;
    }

    @Override
    public final Pair getStartPair() {
        return this.startPair;
    }

    @Override
    public final float getRadius() {
        return this.radius;
    }

    @Override
    public final Pair getEndPair() {
        return this.endPair;
    }

    public TransitionConfig(
            float scaleFactor, Pair startPair, Pair endPair, Pair centerPair, float radius) {
        this.scaleFactor = scaleFactor;
        this.startPair = startPair;
        this.endPair = endPair;
        this.centerPair = centerPair;
        this.radius = radius;
    }
}

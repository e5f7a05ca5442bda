package unnamed;

/**
 * Stand-in for Compose animation-core's VectorizedFloatDecaySpec: applies the float decay spec
 * (curves) to each component, keeping one vector each for values, velocities (timeVector) and
 * targets, made on first use.
 */
public final class ExtractorState {
    public final DecaySpecHolder curves;
    public FloatVector valueVector;
    public FloatVector timeVector;
    public FloatVector targetVector;

    public ExtractorState(DecaySpecHolder curves) {
        this.curves = curves;
    }

    /** The velocity of each component playTimeNanos into the decay from initialValue at initialVelocity. */
    public FloatVector interpolateAt(long playTimeNanos, FloatVector initialValue, FloatVector initialVelocity) {
        if (timeVector == null) {
            timeVector = initialValue.newInstance();
        }
        for (int i = 0; i < timeVector.size(); i++) {
            timeVector.set(curves.calculator.flingInfo(initialVelocity.get(i)).velocityAt(playTimeNanos / 1000000L), i);
        }
        return timeVector;
    }
}

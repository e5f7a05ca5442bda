package unnamed;

/** Stand-in for Compose foundation's SplineBasedFloatDecayAnimationSpec: a fling decay worked out by calculator. */
public final class DecaySpecHolder {
    public final DecayCalculator calculator;

    public DecaySpecHolder(DecayCalculator calculator) {
        this.calculator = calculator;
    }
}

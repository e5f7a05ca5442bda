package unnamed;

/** Stand-in for the text field's derived-state checks, by kind: 2 the placeholder and 3 the supporting text are shown while their alpha is above 0. */
public final class AnimatedValueCheck implements kotlin.jvm.functions.Function0<Object> {
    public final AnimatedState alpha;
    public final byte kind;

    public AnimatedValueCheck(AnimatedState alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2 && kind != 3) {
            throw new UnsupportedOperationException("AnimatedValueCheck kind " + kind);
        }
        return ((Float) alpha.getValue()).floatValue() > 0.0f;
    }
}

package unnamed;

/** Stand-in for the text field's label-progress lambda: reads the bound property as a Float. */
public final class ProgressProvider implements kotlin.jvm.functions.Function0<Object> {
    public final BoundPropertyRef property;

    public ProgressProvider(BoundPropertyRef property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        return ((Float) property.get()).floatValue();
    }
}

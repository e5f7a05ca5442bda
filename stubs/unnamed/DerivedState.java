package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose runtime's derivedStateOf state: its value is the calculation's result, worked out on each read. */
public class DerivedState implements StateValue {
    public final Function0 calculation;
    public final EqualityPolicy policy;

    public DerivedState(Function0 calculation, EqualityPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}

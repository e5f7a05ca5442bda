package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the merged state-reading lambdas; each kind reads its source (kind 2: the state's value). */
public final class StateReadLambda implements Function0<Object> {
    public final Object source;
    public final byte kind;

    public StateReadLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((StateSource) source).state.getValue();
    }
}

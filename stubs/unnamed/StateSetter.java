package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's produceState effect (kind 2): runs the producer with the state as its receiver. */
public final class StateSetter implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final MutableStateHolder state;
    public final byte kind;

    public StateSetter(Function2 producer, MutableStateHolder state, Continuation<Object> completion, byte kind) {
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return producer.invoke(state, completion);
    }
}

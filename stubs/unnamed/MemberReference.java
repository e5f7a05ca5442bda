package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's FunctionReferenceImpl merged under one renamed name: a bound reference to a one-argument
 * member. Kind 13 is FilterCollector::addFilter; other kinds are not made by any caller.
 */
public final class MemberReference implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 13) {
            ((FilterCollector) receiver).addFilter((Function1) argument);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("member reference kind " + kind);
    }
}

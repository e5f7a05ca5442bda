package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's bound reference to NodeVector.add (candidates::add): adds its argument to the bound vector. */
public final class AddRef extends BaseHandler implements Function1 {
    public AddRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object item) {
        return ((NodeVector) getBoundReceiver()).add(item);
    }
}

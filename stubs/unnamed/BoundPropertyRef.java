package unnamed;

/** Stand-in for Kotlin's PropertyReference0Impl, by kind: 4 is a bound State::value reference, read with get(). */
public final class BoundPropertyRef implements kotlin.jvm.functions.Function0<Object> {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * Only kind 4 is read here; others throw, unlike Kotlin's reference, which calls any property
     * getter.
     */
    public Object get() {
        if (kind != 4) {
            throw new UnsupportedOperationException("BoundPropertyRef kind " + kind);
        }
        return ((StateValue) receiver).getValue();
    }

    @Override
    public Object invoke() {
        return get();
    }
}

package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef: a captured local variable that lambdas and the frame share. */
public final class ValueRef {
    public Object value;
}

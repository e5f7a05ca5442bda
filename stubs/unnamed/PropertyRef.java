package unnamed;

/** Stand-in for Kotlin's property reference base (kotlin.jvm.internal.PropertyReference): holds the bound receiver. */
public abstract class PropertyRef {
    public final Object receiver;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}

package unnamed;

/** Stand-in for Kotlin's KProperty0 as the renamed property references implement it: the property's value, read by get or invoke. */
public interface PropertyGetter extends CallableMember {
    Object get();

    Object invoke();

    /** The reflected property this reference stands for. */
    CallableMember getReflected();
}

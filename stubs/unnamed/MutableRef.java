package unnamed;

/** Stand-in for a remembered mutable reference (Kotlin's Ref.ObjectRef as the text field keeps it): one value, null at first. */
public final class MutableRef {
    public Object value;
}

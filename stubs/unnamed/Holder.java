package unnamed;

/** Stand-in for a mutable holder of one value (Kotlin's Ref.ObjectRef; also passed as Compose's interaction source). */
public class Holder {
    public Object value;
}

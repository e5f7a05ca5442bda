package unnamed;

/** Something that can be attached to its owner and reports whether it still is. */
public interface Attachable {
    /** Whether it is attached now. */
    boolean isAttached();
}

package unnamed;

/** The owner a HolderBase is bound to; callers name only the type. */
public interface HolderOwner {
}

package unnamed;

/** Something tied to the scope of its owner (HostWrapper); callers name only the type. */
public interface ScopeAware {
}

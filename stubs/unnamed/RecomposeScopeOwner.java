package unnamed;

/** Stand-in for Compose's RecomposeScopeOwner: the composition that a recompose scope invalidates. */
public interface RecomposeScopeOwner {
    /** Marks scope for recomposition (instance: the changed value, or null for all). */
    Object invalidate(RecomposeScope scope, Object instance);
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's RecomposeScopeImpl: a restart group's key and the block that recomposes it. */
public class RecomposeScope extends RestartScope {
    public final int key;
    /** The composition this scope belongs to, or null once released. */
    public RecomposeScopeOwner owner;

    public RecomposeScope(int key) {
        this.key = key;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's RecomposeScope under its renamed name: what endRestartGroup hands out, holding the block that restarts the group. */
public class RestartScope {
    public Function2 block;
    /** The block that recomposes this scope, as MediaUtils' restart groups set it (the same role as block). */
    public Function2 updateScope;
}

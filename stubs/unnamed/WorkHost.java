package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the camera-pipe host whose work CoroutineStarter launches: the runtime's scope the
 * work runs in, and the work of each launch, given the starter's two values and giving the
 * future's value.
 */
public final class WorkHost {
    /** Where the host's coroutines run. */
    public static final class Runtime {
        public final CoroutineScope scope;

        public Runtime(CoroutineScope scope) {
            this.scope = scope;
        }
    }

    public final Runtime runtime;
    public final Function2 primaryWork;
    public final Function2 secondaryWork;

    public WorkHost(CoroutineScope scope, Function2 primaryWork, Function2 secondaryWork) {
        this.runtime = new Runtime(scope);
        this.primaryWork = primaryWork;
        this.secondaryWork = secondaryWork;
    }
}

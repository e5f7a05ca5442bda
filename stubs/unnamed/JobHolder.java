package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a library slot holding at most one running job (MultiStepCoroutine kind 6): jobRef
 * holds the kotlinx Job, block is the suspend block each new job runs.
 */
public final class JobHolder {
    public final AtomicReference<Object> jobRef = new AtomicReference<>();
    public final Function2 block;

    public JobHolder(Function2 block) {
        this.block = block;
    }
}

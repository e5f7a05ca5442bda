/*
 * Copies its executor, buffers and flags into a new builder, failing through
 * DelayUtils.checkArgument when no executor is set.
 */
package unnamed;

import java.nio.Buffer;
import java.util.concurrent.Executor;

public final class ActionBuilder {
    public Object executor;
    public short flags;
    public Buffer[] buffers;
    public boolean reuse;

    public ActionBuilder copy() {
        DelayUtils.checkArgument("execute parameter required", (Executor) this.executor != null);
        ActionBuilder descriptor = new ActionBuilder();
        descriptor.executor = this.executor;
        Buffer[] buffers = this.buffers;
        descriptor.buffers = buffers;
        // The copy shares the same buffer array, and reuse can only stay true while that array is
        // non-null.
        descriptor.reuse = buffers != null && this.reuse;
        descriptor.flags = this.flags;
        return descriptor;
    }
}

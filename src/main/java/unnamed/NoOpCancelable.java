/*
 * Cancelable whose cancel and release do nothing, shared through the single static INSTANCE.
 */
package unnamed;

public final class NoOpCancelable implements Cancelable {
    public static final NoOpCancelable INSTANCE;
    static {
        INSTANCE = new NoOpCancelable();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void release() {
    }
}

package unnamed;

import java.util.List;

/**
 * Stand-in for the runnable that tells a 3A control's listeners that its request completed
 * (MultiStepCoroutine kind 17, kind 12): each listener that is a Runnable runs.
 */
public final class ListenerDispatch implements Runnable {
    public final List<?> listeners;
    public final Object owner;
    public final byte kind;

    public ListenerDispatch(List<?> listeners, Object owner, byte kind) {
        this.listeners = listeners;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}

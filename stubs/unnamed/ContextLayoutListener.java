package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for androidx.window's MulticastConsumer (renamed): one context's listener on the
 * extensions component, passing each window layout it gets (and the last one to a listener that
 * joins later) to every registered listener. lock guards listeners and the last layout.
 */
public final class ContextLayoutListener implements Consumer<Object> {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashSet<WindowLayoutListener> listeners = new LinkedHashSet<>();
    public Object lastValue;

    public ContextLayoutListener(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        lock.lock();
        try {
            lastValue = value;
            for (WindowLayoutListener listener : listeners) {
                listener.accept(value);
            }
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public void register(WindowLayoutListener listener) {
        lock.lock();
        try {
            if (lastValue != null) {
                listener.accept(lastValue);
            }
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }
}

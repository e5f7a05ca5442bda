/*
 * Delivers only the newest value of a shared AtomicReference to a listener on an executor, merging
 * bursts of updates into one run. dispatchVersion records a strictly higher version and submits
 * this runnable at most once while a run is pending. run reads the reference, calls the listener
 * when the value differs from the last one delivered, and loops until no newer version arrived in
 * the meantime.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs on the executor
 */
public final class LatestValueDispatcher implements Runnable {

    /**
     * Starting lastValue at this sentinel means even a first null value counts as different and
     * reaches the listener.
     */
    public static final Object NO_VALUE = new Object();

    public final AtomicReference<Object> source;
    public final Executor executor;
    public final ValueListener listener;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public int lastVersion = -1;
    public boolean scheduled = false;
    public Object lastValue = NO_VALUE;

    public LatestValueDispatcher(AtomicReference source, Executor executor, ValueListener valueListener) {
        this.source = source;
        this.executor = executor;
        this.listener = valueListener;
    }

    public final void dispatchVersion(int version) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            } else if (version <= this.lastVersion) {
                return;
            }
            this.lastVersion = version;
            // The pending run sees the raised lastVersion in its loop, so no second task is
            // submitted.
            if (this.scheduled) {
                return;
            } else {
                this.scheduled = true;
            }
        }
        try {
            this.executor.execute(this);
        } catch (Throwable thrown) {
            // If the executor rejects the task, clearing the flag lets the next version schedule
            // again; the throwable itself is dropped.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object snapshot;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            } else {
                snapshot = source.get();
                version = lastVersion;
            }
        }
        while (true) {
            // Equal consecutive values are not delivered again, even when their versions differ.
            if (!Objects.equals(lastValue, snapshot)) {
                lastValue = snapshot;
                try {
                    if (snapshot instanceof ErrorValue) {
                        listener.onError(((ErrorValue) snapshot).cause);
                    } else {
                        listener.onValue(snapshot);
                    }
                } catch (Throwable thrown) {
                    // lastValue already holds the value whose delivery failed, so that value is
                    // not sent again; clearing scheduled lets a later version start a new run.
                    synchronized (this) {
                        scheduled = false;
                    }
                    throw thrown;
                }
            }
            synchronized (this) {
                // Example: a run starts at version 3 and version 4 arrives during the listener
                // call; 3 differs from 4, so the reference is read again and delivered before the
                // run ends.
                if (version == lastVersion || !active.get()) {
                    scheduled = false;
                    return;
                } else {
                    snapshot = source.get();
                    version = lastVersion;
                }
            }
        }
    }
}

package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for Guava's AbstractFuture internals: a value set once through ATOMIC_HELPER, then finish wakes waiters and listeners. */
public abstract class AbstractFuture implements ListenableFuture {
    /** Stored in place of a null result, so that a completed null differs from unset. */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    /** Sets a future's value if it still holds the expected one. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        public boolean casValue(AbstractFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed or cancelled outcome, kept as the value. */
    private static final class Failure {
        final Throwable cause;
        final boolean cancelled;

        Failure(Throwable cause, boolean cancelled) {
            this.cause = cause;
            this.cancelled = cancelled;
        }
    }

    /** Wakes the threads waiting in get and runs each listener once, after the value is set. */
    public static void finish(AbstractFuture future) {
        List<Runnable> runnables;
        List<Executor> runners;
        // Guava also calls an afterDone hook on completion, and this stub has no such hook.
        synchronized (future) {
            future.notifyAll();
            runnables = new ArrayList<>(future.listeners);
            runners = new ArrayList<>(future.executors);
            future.listeners.clear();
            future.executors.clear();
        }
        for (int i = 0; i < runnables.size(); i++) {
            // Unlike Guava, which logs and carries on when a listener's executor throws a
            // RuntimeException, here the exception propagates and the remaining listeners never
            // run.
            runners.get(i).execute(runnables.get(i));
        }
    }

    /** Fails the future with the error, if it is not done yet. */
    public boolean setException(Throwable th) {
        // Guava rejects a null cause with a NullPointerException, but this stub stores it, so get
        // then throws an ExecutionException with a null cause.
        if (ATOMIC_HELPER.casValue(this, null, new Failure(th, false))) {
            finish(this);
            return true;
        }
        return false;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(listener);
                this.executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored here, whereas Guava calls interruptTask when it is
        // true.
        if (ATOMIC_HELPER.casValue(this, null, new Failure(new CancellationException("Future.cancel() was called."), true))) {
            finish(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object v = this.value;
        return v instanceof Failure && ((Failure) v).cancelled;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = this.value;
        if (v instanceof Failure) {
            Failure failure = (Failure) v;
            if (failure.cancelled) {
                throw (CancellationException) failure.cause;
            }
            throw new ExecutionException(failure.cause);
        }
        return v == NULL ? null : v;
    }
}

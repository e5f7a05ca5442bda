/*
 * Carries out the queue helper's plain writes and compare-and-swap steps on futures and their
 * waiter nodes, using one reflective updater per field. Waiter thread and next fields are written
 * with lazySet. The future's status, state and head fields change only through retrying
 * compare-and-swap loops or through a getAndSet that installs a tombstone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Performs the queue's atomic operations on fields of AbstractFuture and Waiter objects through reflective
 * field updaters.
 */
public final class FieldUpdaterHelper extends QueueHelper {
    /**
     * Constructor arguments are assigned in the order thread, next, head, status, state, so the
     * caller must pass updaters for the matching fields in that order.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater statusUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public FieldUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.statusUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // unnamed.QueueHelper
    public final void setNext(Waiter node, Waiter node2) {
        // lazySet is an ordered store without a full fence: earlier writes are not reordered after
        // it, but other threads may see the new value late.
        this.nextUpdater.lazySet(node, node2);
    }

    @Override // unnamed.QueueHelper
    public final void setThread(Waiter node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // unnamed.QueueHelper
    public final boolean casStatus(AbstractFuture owner, Status status, Status status2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.statusUpdater;
            // The loop retries only while the field still holds the expected value, so false means
            // another value was really present. For example, with expected A and field A a failed
            // attempt retries, but with field B it returns false.
            if (atomicReferenceFieldUpdater.compareAndSet(owner, status, status2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == status);
        return false;
    }

    @Override // unnamed.QueueHelper
    public final boolean casState(AbstractFuture owner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == obj);
        return false;
    }

    @Override // unnamed.QueueHelper
    public final boolean casHead(AbstractFuture owner, Waiter node, Waiter node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, node, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == node);
        return false;
    }

    @Override // unnamed.QueueHelper
    public final Status getAndSetStatus(AbstractFuture owner) {
        // Stores the tombstone and returns the previous status. Any later casStatus expecting a
        // non-tombstone value then returns false.
        Status status = Status.TOMBSTONE;
        return (Status) this.statusUpdater.getAndSet(owner, status);
    }

    @Override // unnamed.QueueHelper
    public final Waiter getAndSetHead(AbstractFuture owner) {
        // Same tombstone swap for the waiter head: the previous head is returned, and later head
        // swaps expecting an earlier node fail.
        Waiter node = Waiter.TOMBSTONE;
        return (Waiter) this.headUpdater.getAndSet(owner, node);
    }
}

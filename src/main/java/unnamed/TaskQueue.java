/*
 * A lock-free queue of Runnables built from a chain of TaskQueueSegment objects, beginning with a
 * segment of size 8. addTask, poll and close each act on the current segment. When that segment
 * cannot serve them, they move the shared pointer to cur.next() with a compare-and-swap and retry
 * on the new segment.
 */
package unnamed;

import sun.misc.Unsafe;

public class TaskQueue {
    public static final long CUR_OFFSET;
    // Read and swapped only through Unsafe at CUR_OFFSET
    private volatile Object _cur$volatile = new TaskQueueSegment(8, false);

    static {
        try {
            // The field offset is computed once, and any reflection failure is rethrown unchecked
            // from the class initializer.
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            TaskQueueSegment cur = (TaskQueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            // An outcome of 0 means the task was added. 1 moves on to the next segment, 2 returns
            // false without retrying, and any other value retries on the current segment.
            int outcome = cur.add(runnable);
            if (outcome == 0) {
                return true;
            }
            if (outcome != 1) {
                if (outcome != 2) {
                    continue;
                }
                return false;
            }
            TaskQueueSegment next = cur.next();
            Unsafe unsafe;
            // The loop ends once this thread's swap succeeds or another thread has already moved
            // the pointer off cur.
            do {
                unsafe = UnsafeHolder.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == cur);
        }
    }

    public final void close() {
        while (true) {
            TaskQueueSegment cur = (TaskQueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            if (cur.close()) {
                return;
            }
            TaskQueueSegment next = cur.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur) {}
        }
    }

    public final int size() {
        TaskQueueSegment cur = (TaskQueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        long longVolatile = UnsafeHolder.UNSAFE.getLongVolatile(cur, TaskQueueSegment.STATE_OFFSET);
        // Head index sits in the low 30 bits, tail index in the next 30
        return 0x3fffffff & (int) ((longVolatile & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & longVolatile);
    }

    public final Object poll() {
        while (true) {
            TaskQueueSegment cur = (TaskQueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
            Object d = cur.poll();
            // Only the FROZEN marker moves the queue on to the next segment. Any other result,
            // null included, is returned as it is.
            if (d != TaskQueueSegment.FROZEN) {
                return d;
            }
            TaskQueueSegment next = cur.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur) {}
        }
    }

    /**
     * The erased generic cast lets a checked throwable escape without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

/**
 * Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore: one bounded ring of tasks in TaskQueue's
 * chain. Guarded by its own lock here; the state word keeps the core's layout, which TaskQueue
 * reads at STATE_OFFSET: head index in bits 0-29, tail index in bits 30-59, then the frozen and
 * closed bits. A full segment freezes: add answers 1 and poll FROZEN, and next() gives the
 * segment of twice the capacity that holds what was left.
 */
public final class TaskQueueSegment {
    /** What poll gives back from a frozen segment: go on to next(). */
    public static final Object FROZEN = new Object();
    public static final long STATE_OFFSET;

    private static final int MASK = 0x3fffffff;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(TaskQueueSegment.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int capacity;
    public final boolean singleConsumer;
    private final Object[] array;
    private volatile long state;
    private int head;
    private int tail;
    private boolean frozen;
    private boolean closed;
    private TaskQueueSegment next;

    public TaskQueueSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.array = new Object[capacity];
    }

    private void publish() {
        state = (head & MASK) | ((long) (tail & MASK) << 30) | (frozen ? FROZEN_BIT : 0) | (closed ? CLOSED_BIT : 0);
    }

    /** 0 when queued, 1 when this segment is frozen or full (add to next()), 2 when the queue is closed. */
    public synchronized int add(Object element) {
        if (closed) {
            return 2;
        }
        if (frozen) {
            return 1;
        }
        if (tail - head == capacity) {
            frozen = true;
            publish();
            return 1;
        }
        array[tail % capacity] = element;
        tail++;
        publish();
        return 0;
    }

    /** The first task, null when empty, or FROZEN when this segment has been frozen. */
    public synchronized Object poll() {
        if (frozen) {
            return FROZEN;
        }
        if (head == tail) {
            return null;
        }
        int index = head % capacity;
        Object element = array[index];
        array[index] = null;
        head++;
        publish();
        return element;
    }

    /** Closes the queue; false when this segment is frozen and the close must go to next(). */
    public synchronized boolean close() {
        if (closed) {
            return true;
        }
        if (frozen) {
            return false;
        }
        closed = true;
        publish();
        return true;
    }

    /** Freezes this segment and gives the one that carries on with its remaining tasks. */
    public synchronized TaskQueueSegment next() {
        frozen = true;
        if (next == null) {
            TaskQueueSegment successor = new TaskQueueSegment(capacity * 2, singleConsumer);
            for (int i = head; i != tail; i++) {
                successor.array[successor.tail++] = array[i % capacity];
            }
            successor.closed = closed;
            successor.publish();
            next = successor;
        }
        publish();
        return next;
    }
}

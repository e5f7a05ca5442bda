package unnamed;

/** Stand-in for atomicfu's atomic() factory as camera-pipe calls it: a new atomic int or reference. */
public final class Atomics {
    private Atomics() {
    }

    public static AtomicCounter newInt(int initial) {
        return new AtomicCounter(initial);
    }

    public static AtomicRef newRef(Object initial) {
        return new AtomicRef(initial);
    }
}

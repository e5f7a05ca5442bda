package unnamed;

/** Stand-in for atomicfu's atomic() factory as CameraPipeFactory calls it: a new atomic int. */
public final class Atomics {
    private Atomics() {
    }

    public static AtomicCounter newInt(int initial) {
        return new AtomicCounter(initial);
    }
}

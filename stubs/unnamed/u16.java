package unnamed;

/**
 * Stand-in for Kotlin's Unit under its renamed name (a, the one instance): what a lambda or
 * coroutine step gives back when it has no value.
 */
public final class u16 {
    public static final u16 a = new u16();

    private u16() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

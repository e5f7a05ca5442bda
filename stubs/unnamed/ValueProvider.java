package unnamed;

/** Stand-in for a renamed Compose supplier lambda: get() gives its current value. */
public interface ValueProvider {
    Object get();
}

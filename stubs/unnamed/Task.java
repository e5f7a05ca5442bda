package unnamed;

/** Stand-in for Guava's AsyncFunction and AsyncCallable merged: a step that gives a future. */
public interface Task {
    FutureResult apply(Object input);

    FutureResult call();
}

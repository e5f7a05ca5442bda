package unnamed;

/** Stand-in for a renamed library interface: reports a value on and gives back what follows from it (a FutureResult). */
public interface ProgressReporter {
    Object report(Object value);
}

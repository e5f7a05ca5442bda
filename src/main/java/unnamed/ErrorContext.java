package unnamed;

/** Where an error happened, carried along with a WrappedStateException; callers name only the type. */
public interface ErrorContext {
}

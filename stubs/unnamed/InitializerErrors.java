package unnamed;

/** Stand-in for lifecycle's initializer error: fail throws IllegalArgumentException with the message and the class name. */
public final class InitializerErrors {
    private InitializerErrors() {
    }

    public static void fail(String className, String message) {
        throw new IllegalArgumentException(message + className);
    }
}

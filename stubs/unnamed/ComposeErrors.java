package unnamed;

/** Stand-in for Compose runtime's composeRuntimeError: an internal-consistency failure. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Throws IllegalStateException with the runtime's internal-error message. */
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}

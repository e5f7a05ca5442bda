package unnamed;

/** Stand-in for Kotlin's KotlinNothingValueException (internal to Kotlin source): a Nothing call returned. */
public final class UnreachableResumeException extends RuntimeException {
    public UnreachableResumeException() {
        super("a call that never returns has returned");
    }
}

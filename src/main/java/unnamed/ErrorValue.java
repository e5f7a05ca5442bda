package unnamed;

/** An observable's value that stands for a failure: listeners get its cause through onError. */
public final class ErrorValue {
    public final Throwable cause;

    public ErrorValue(Throwable cause) {
        this.cause = cause;
    }
}

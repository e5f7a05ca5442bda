package unnamed;

/** Stand-in for the video editing plugin's failure reply task: answers with the exception's type and message. */
public final class ErrorReplyTask implements Runnable {
    public final MethodResult result;
    public final Throwable error;
    public final byte kind;

    public ErrorReplyTask(MethodResult result, Throwable error, byte kind) {
        this.result = result;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.result.error(this.error.getClass().getSimpleName(), this.error.getMessage(), null);
    }
}

package unnamed;

/** Takes an error that an executor or task could not hand to its caller (a future fails with it). */
public interface ErrorHandler {
    void handle(Throwable error);
}

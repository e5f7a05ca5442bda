package unnamed;

/** Told when a piece of work failed, with the exception. */
public interface FailureCallback {
    void onFailure(Exception error);
}

package unnamed;

/** Told when a piece of work failed, with the exception. */
public interface FailureCallback {
    void onError(Throwable error);

    /** The failure as an exception: told to onError. */
    default void onFailure(Exception error) {
        onError(error);
    }
}

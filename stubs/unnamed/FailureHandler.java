package unnamed;

/** Stand-in for a renamed library's receiver of failures. */
public interface FailureHandler {
    void onFailure(Throwable error);
}

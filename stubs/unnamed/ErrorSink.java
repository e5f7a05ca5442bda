package unnamed;

/** Stand-in for a library callback told of a failure. */
public interface ErrorSink {
    void onError(Exception e);
}

package unnamed;

/** Stand-in for a renamed library dispatcher that a deferred callback hands its outcome to: the listener, the request's sequence number, a result code and the failure, if any. */
public interface CallbackDispatcher {
    void dispatch(ResultListener listener, long sequence, byte code, Throwable cause);
}

package unnamed;

/** Stand-in for the Flutter engine's Java side: the reply to one method call. */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}

package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineExceptionHandler: handles an exception no coroutine caught. */
public interface ExceptionHandlerElement {
    void handleException(CoroutineContext2 context, Throwable exception) throws ReflectiveOperationException;
}

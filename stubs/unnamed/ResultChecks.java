package unnamed;

import kotlin.ResultKt;

/** Stand-in for Kotlin's ResultKt.throwOnFailure: rethrows the exception of a failed resumption result. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception that result carries when it is a failure; else does nothing. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed resumption result carrying exception, as throwOnFailure reads it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Same as throwOnFailure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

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

    /** Whether result is a failed resumption result (as failure makes it). */
    public static boolean isFailure(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    /** Same as throwOnFailure. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

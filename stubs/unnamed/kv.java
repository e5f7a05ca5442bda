package unnamed;

/** Stand-in for Kotlin's ResultKt under its renamed name (kv): J is throwOnFailure. */
public final class kv {
    private kv() {
    }

    public static void J(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}

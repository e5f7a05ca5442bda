// Stand-in for a renamed class that merges Kotlin's closeFinally (kotlin.io.CloseableKt / AutoCloseableKt,
// internal to the standard library) with Media3's Assertions checks and Guava's checkArgument.
package unnamed;

/** Kotlin's closeFinally and the argument/state assertions under their renamed names. */
public final class j73 {
    private j73() {
    }

    /** Kotlin's closeFinally: closes the resource; a close failure is added to cause as suppressed. */
    public static void H(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    /** Media3's Assertions.checkState: throws IllegalStateException when expression is false. */
    public static void E(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Media3's Assertions.checkArgument: throws IllegalArgumentException when expression is false. */
    public static void t(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava's checkArgument(expression, template, arg): the message is the template with %s filled by arg. */
    public static void q(int arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }
}

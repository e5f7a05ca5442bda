package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in for Kotlin's Reflection holder: the reflection factory in use (the plain one, without kotlin-reflect). */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }
}

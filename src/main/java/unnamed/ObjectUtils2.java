package unnamed;

/** Shared object helpers; its equality is Preconditions2.areEqual under other names. */
public final class ObjectUtils2 {
    private ObjectUtils2() {
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean equalsNullSafe(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }


    /** Whether the boxed float is not null and equals the value. */
    public static boolean areEqualFloat(Float first, float second) {
        return first != null && first.floatValue() == second;
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for the named lateinit property. */
    public static void fail(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** As fail. */
    public static void throwUninitialized(String propertyName) {
        fail(propertyName);
    }
}

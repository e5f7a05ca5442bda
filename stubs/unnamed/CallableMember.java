package unnamed;

/** Stand-in for Kotlin's KCallable as the renamed property references name it; callers name only the type. */
public interface CallableMember {
}

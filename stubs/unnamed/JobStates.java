package unnamed;

/** Stand-in for kotlinx-coroutines' job-state helpers: a final state is its own value here. */
public final class JobStates {
    private JobStates() {
    }

    /** The value a completed job's state holds. */
    public static Object unwrap(Object state) {
        return state;
    }
}

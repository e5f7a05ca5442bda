package unnamed;

/** Stand-in for Compose runtime's rememberUpdatedState. */
public final class StateUtils {
    private StateUtils() {
    }

    /** The state remembered at this point, set to value (a first composition remembers a new one). */
    public static UpdatedState rememberUpdated(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        UpdatedState state;
        if (slot instanceof UpdatedState) {
            state = (UpdatedState) slot;
        } else {
            state = new UpdatedState(value);
            composer.updateRememberedValue(state);
        }
        state.value = value;
        return state;
    }
}

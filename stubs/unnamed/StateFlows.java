package unnamed;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(initial) factory under its renamed name. */
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableResult create(Object initial) {
        return new MutableResult(initial);
    }
}

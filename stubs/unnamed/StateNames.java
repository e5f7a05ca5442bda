package unnamed;

/** Stand-in for CameraX's state-name helper: a state's name for messages. */
public final class StateNames {
    private StateNames() {
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}

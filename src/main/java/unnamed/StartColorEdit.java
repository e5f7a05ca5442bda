package unnamed;

/** Opens a colour edit on the selected clip. */
public final class StartColorEdit implements ColorEditEvent {
    public static final StartColorEdit INSTANCE = new StartColorEdit();

    private StartColorEdit() {
    }
}

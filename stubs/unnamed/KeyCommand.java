package unnamed;

/** Stand-in for Compose text field's key commands; mutating ones change the text. */
public enum KeyCommand {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    UP(false),
    DOWN(false),
    LINE_START(false),
    LINE_END(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
    NEW_LINE(true),
    TAB(true);

    public final boolean mutating;

    KeyCommand(boolean mutating) {
        this.mutating = mutating;
    }
}

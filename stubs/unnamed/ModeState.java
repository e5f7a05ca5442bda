package unnamed;

/** Stand-in for a library mode change event: mode is the new mode. */
public class ModeState {
    public int mode;
}

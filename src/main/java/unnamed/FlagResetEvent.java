package unnamed;

/** An editor event sent when a state flag is cleared. */
public final class FlagResetEvent {
    public static final FlagResetEvent INSTANCE = new FlagResetEvent();
}

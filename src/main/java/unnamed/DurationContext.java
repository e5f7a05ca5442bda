package unnamed;

/** The context a DurationPolicy judges: its state (1 is the accepting one for a fixed duration). */
public final class DurationContext {
    public int state;
}

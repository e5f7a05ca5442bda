package unnamed;

/**
 * Text panel command: end the text input of the session bound to the ticket position. keep
 * commits the input; otherwise, unless hold is set, the text is cleared too.
 */
public final class ReadCommand implements Command {
    public final long position;
    public final boolean keep;
    public final boolean hold;

    public ReadCommand(long position, boolean keep, boolean hold) {
        this.position = position;
        this.keep = keep;
        this.hold = hold;
    }
}

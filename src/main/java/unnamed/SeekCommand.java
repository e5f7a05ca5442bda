package unnamed;

/** Text panel command: apply op to the session bound to the ticket position, if one is. */
public final class SeekCommand implements Command {
    public final long position;
    public final EditOp op;

    public SeekCommand(long position, EditOp op) {
        this.position = position;
        this.op = op;
    }
}

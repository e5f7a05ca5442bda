package unnamed;

/** Text panel command: apply op to the text edit session whose id is position; other sessions ignore it. */
public final class ApplyCommand implements Command {
    public final long position;
    public final EditOp op;

    public ApplyCommand(long position, EditOp op) {
        this.position = position;
        this.op = op;
    }
}

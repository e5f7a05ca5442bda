package unnamed;

/** Stand-in for Compose UI's text input command type: one command sent to an input session. */
public interface InputCommand extends EditOp {
}

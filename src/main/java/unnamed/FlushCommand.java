package unnamed;

/** Text panel command: start a text edit session; a null text inserts a new text layer, otherwise text names the placeholder overlay. */
public final class FlushCommand implements Command {
    public final String text;

    public FlushCommand(String text) {
        this.text = text;
    }
}

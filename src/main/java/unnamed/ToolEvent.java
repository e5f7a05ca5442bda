package unnamed;

/** A tool event shown by its label. */
public final class ToolEvent {
    public final String label;

    public ToolEvent(String label) {
        this.label = label;
    }
}

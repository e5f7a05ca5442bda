package unnamed;

/** Stand-in for Compose UI's AccessibilityAction: a semantics action's label and the function it runs. */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}

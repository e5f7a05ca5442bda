package unnamed;

/** Stand-in for Compose foundation's focusable interaction node: told when focus is gained or lost. */
public interface ToggleListener {
    void setEnabled(boolean enabled);
}

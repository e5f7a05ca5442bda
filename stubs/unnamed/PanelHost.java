package unnamed;

/**
 * Stand-in for Compose foundation's focusable pinnable-container node: enabled while attached,
 * container is the pinnable container of its position, job the one it pinned while focused.
 */
public abstract class PanelHost {
    public boolean enabled;
    public Cancellable job;
    public Cancellable container;
}

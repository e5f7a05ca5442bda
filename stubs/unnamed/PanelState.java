package unnamed;

/** Stand-in for Compose's FocusState as the focusable nodes read it: isVisible() is whether the node is focused. */
public interface PanelState {
    boolean isVisible();
}

package unnamed;

/** Stand-in for Compose's onClick: () -> Unit under its renamed name; an Action. */
public interface ClickCallback extends Action {
}

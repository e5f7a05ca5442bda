package unnamed;

/** Stand-in for the focus target a Compose text field asks for focus when it is tapped while focused. */
public interface Focusable {
}

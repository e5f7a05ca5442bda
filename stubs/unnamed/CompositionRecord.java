package unnamed;

/** Stand-in for Compose runtime's CompositionImpl as a checked cast target; callers name only the type. */
public class CompositionRecord {
}

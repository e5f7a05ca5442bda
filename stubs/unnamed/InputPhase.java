package unnamed;

/** Stand-in for Material3's text-field InputPhase: focused, unfocused and empty, or unfocused with text. */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}

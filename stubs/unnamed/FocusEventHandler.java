package unnamed;

/** Stand-in for Compose UI's FocusEventModifierNode on the stand-in node base: told of each focus change. */
public interface FocusEventHandler {
    void onFocusEvent(FocusStateInfo focusState);
}

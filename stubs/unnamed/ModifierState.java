package unnamed;

/** Stand-in for a renamed library state that holds the completer of a pending request. */
public class ModifierState {
    public volatile Completer completer;
}

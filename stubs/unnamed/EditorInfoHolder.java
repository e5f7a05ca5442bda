package unnamed;

/** Stand-in for the callback Compose's text input passes to its connection wrapper: told when the connection is closed. */
public interface EditorInfoHolder {
    void onConnectionClosed(Object connection);
}

package unnamed;

/** Stand-in for a webview_flutter pigeon callback that carries a string value for its holder. */
public final class StringSetterCallback {
    public final String value;
    public final Object holder;

    public StringSetterCallback(String value, Object holder) {
        this.value = value;
        this.holder = holder;
    }
}

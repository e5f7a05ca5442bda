package unnamed;

/** Stand-in for Compose foundation's LegacyTextInputMethodRequest: the state a text input session starts with. */
public final class InputSession {
    public TextInputValue value;
    public InputOwner owner;
    public LambdaWrapper wrapper;
    public ActionHandler callback;
    public Object layoutInfo;
    public Object textInfo;
    public ViewSettings viewSettings;
}

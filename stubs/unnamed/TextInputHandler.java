package unnamed;

/** Stand-in for the Flutter engine's TextInputChannel.TextInputMethodHandler: plugin is the text input plugin it drives. */
public abstract class TextInputHandler {
    public Object plugin;

    public abstract void setEditingState(EditingState state);

    public abstract void setClient(int clientId, InputConfiguration configuration);

    public abstract void setEditableSizeAndTransform(double width, double height, double[] transform);

    public abstract void finishAutofillContext(boolean shouldSave);
}

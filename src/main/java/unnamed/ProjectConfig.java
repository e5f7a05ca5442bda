package unnamed;

/**
 * Holds two values for a callback that kind picks. Kind 17: a photo capture's callback, first the Action run
 * once the photo is saved and second the ActionHandler that gets the capture's error.
 */
public class ProjectConfig implements ImageSavedCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProjectConfig(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onImageSaved(Object outputFileResults) {
        ((Action) this.first).invoke();
    }

    @Override
    public void onError(Exception exception) {
        ((ActionHandler) this.second).handle(exception);
    }
}

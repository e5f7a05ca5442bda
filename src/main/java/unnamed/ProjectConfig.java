package unnamed;

/** Holds two values for the callback that kind picks; kind 17: a photo capture's saved action and error handler. */
public class ProjectConfig implements ImageSavedCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProjectConfig(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 15: an export session factory's codec pool, shared by the sessions it builds. */
    public ProjectConfig(byte kind) {
        this(null, null, kind);
    }

    /** Kind 0: a project's info with its pipeline config, for player-config listeners. */
    public ProjectConfig(Object first, Object second) {
        this(first, second, (byte) 0);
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

package unnamed;

/** Told when watched content (a settings value) changes; SettingsObserver forwards each change here. */
public interface ContentChangeHandler {
    /** The watched content changed. */
    void onContentChanged();
}

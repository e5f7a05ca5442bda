package unnamed;

/** Told that something it watches changed. */
public interface Listener {
    void onChanged();
}

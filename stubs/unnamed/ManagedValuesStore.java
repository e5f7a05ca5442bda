package unnamed;

/** Stand-in for Compose runtime-saveable's managed values store: entered into one composition at most once. */
public class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
    }
}

package unnamed;

/** What an editor action may reach: the repository it imports media through. */
public final class CapabilityScopeState {
    public final Object repository;

    public CapabilityScopeState(Object repository) {
        this.repository = repository;
    }
}

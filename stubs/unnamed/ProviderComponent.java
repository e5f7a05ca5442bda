package unnamed;

/** Stand-in for CameraX camera-pipe integration's Dagger component, as its SwitchingProvider reads it: the config it was built with. */
public final class ProviderComponent {
    public final ProviderConfig config;

    public ProviderComponent(ProviderConfig config) {
        this.config = config;
    }
}

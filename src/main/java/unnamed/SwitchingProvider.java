/*
 * Provider that builds different objects according to kind. Kind 0 returns camera settings built
 * from the component's config, and any other kind returns a new SessionHolder on every call.
 */
package unnamed;

public final class SwitchingProvider implements Action {
    public final byte kind;

    public final ProviderComponent component;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProviderComponent component = this.component;
                CameraSettings settings = component.config.settings;
                return CameraSettingsFactory.from(settings);
            }
            default: {
                ProviderConfig config = this.component.config;
                SessionHolder holder = new SessionHolder();
                String name = config.source.name;
                return holder;
            }
        }
    }

    public SwitchingProvider(ProviderComponent component, byte kind) {
        this.kind = kind;
        this.component = component;
    }
}

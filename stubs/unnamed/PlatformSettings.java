package unnamed;

/** Stand-in for Compose text's font family resolver: the platform font loader and the weight adjustment it applies. */
public final class PlatformSettings {
    public final DefaultSettingsProvider provider;
    public final LevelHolder levelHolder;

    public PlatformSettings(DefaultSettingsProvider provider, LevelHolder levelHolder) {
        this.provider = provider;
        this.levelHolder = levelHolder;
    }
}

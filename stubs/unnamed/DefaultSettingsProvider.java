package unnamed;

/** Stand-in for a renamed library singleton (Compose text's platform font loader, kind 12). */
public final class DefaultSettingsProvider {
    public final byte kind;

    public DefaultSettingsProvider(byte kind) {
        this.kind = kind;
    }
}

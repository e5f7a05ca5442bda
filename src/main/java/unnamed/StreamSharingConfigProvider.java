package unnamed;

import java.util.List;

/**
 * Returns the stored yu3 from getConfig. CAPTURE_TYPES is the option key, typed as List, under
 * which stream-sharing capture types are stored.
 */
public final class StreamSharingConfigProvider implements g46, bk2, yh4 {
    public static final fs CAPTURE_TYPES = new fs("camerax.core.streamSharing.captureTypes", List.class, null);
    public final yu3 config;

    public StreamSharingConfigProvider(yu3 config) {
        this.config = config;
    }

    @Override
    public final ss0 getConfig() {
        return this.config;
    }
}

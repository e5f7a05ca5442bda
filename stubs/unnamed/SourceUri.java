package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for Media3's MediaItem.LocalConfiguration under its renamed name (the code builds it with a constructor
 * that the real class keeps private): where a media item's data is, with its type and the image duration.
 */
public final class SourceUri {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final List subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public SourceUri(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, List subtitleConfigurations,
            Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}

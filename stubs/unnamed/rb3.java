package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * Stand-in for Media3's MediaItem.LocalConfiguration under its renamed name: the uri, MIME type, DRM
 * configuration, stream keys, subtitle configurations, tag and image duration of a media item.
 */
public final class rb3 {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List<?> streamKeys;
    public final List<?> subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public rb3(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys,
            List<?> subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}

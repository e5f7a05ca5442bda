package unnamed;

import android.net.Uri;

/** Stand-in for Media3's MediaItem.LocalConfiguration as MediaUtils reads it: the uri and mime type of a SourceUri. */
public final class RequestInfo {
    public final Uri uri;
    public final String mimeType;

    public RequestInfo(SourceUri source) {
        this.uri = source.uri;
        this.mimeType = source.mimeType;
    }
}

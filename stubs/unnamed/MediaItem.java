package unnamed;

/**
 * Stand-in for Media3 DASH's ProgramInformation under the renamed name MediaItem (not Media3's
 * androidx.media3.common.MediaItem, which callers import by its full name): carried by the manifest as is;
 * also HLS's multivariant-playlist Variant, of which MediaGroup reads the url.
 */
public final class MediaItem {
    public android.net.Uri uri;
}

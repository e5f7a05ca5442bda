package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

/** Stand-in for the Flutter photo_manager plugin's media-store helper (IDBUtils): relative-path support and the files collection. */
public final class MediaStoreUtils {
    /** Whether the media store keeps relative paths (Android 10, API 29, and above). */
    public static final boolean useRelativePath = Build.VERSION.SDK_INT >= 29;

    private MediaStoreUtils() {
    }

    /** The external files collection, for assets that are neither image, video nor audio. */
    public static Uri filesContentUri() {
        return MediaStore.Files.getContentUri("external");
    }
}

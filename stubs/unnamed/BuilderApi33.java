package unnamed;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the file_picker plugin's resolution of a saved document's URI (MultiStepCoroutine kind 8). */
public final class BuilderApi33 {
    private BuilderApi33() {
    }

    /** The URI the saved file is reported under: the document URI it was written to. */
    public static Uri resolveUri(Context context, Uri uri, String displayName, String mimeType) {
        return uri;
    }
}

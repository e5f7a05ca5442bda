package unnamed;

import android.net.Uri;

/** Stand-in for a renamed Media3 DASH manifest entry that points at a location (its uri). */
public final class AdPlaybackItem {
    public final Uri uri;

    public AdPlaybackItem(Uri uri) {
        this.uri = uri;
    }
}

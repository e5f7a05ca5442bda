package unnamed;

import android.graphics.Bitmap;

/** One frame in the thumbnail memory cache, with the size it counts for against the cache's budget. */
public class ThumbnailEntry {
    public final Bitmap frame;
    public final long size;

    public ThumbnailEntry(Bitmap frame, long size) {
        this.frame = frame;
        this.size = size;
    }
}

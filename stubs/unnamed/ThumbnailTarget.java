package unnamed;

import android.graphics.Bitmap;

/** Stand-in for a library view that shows a thumbnail bitmap. */
public interface ThumbnailTarget {
    void showBitmap(Bitmap bitmap);
}

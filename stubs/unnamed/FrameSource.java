package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Media3 effect's BitmapOverlay (a TextureOverlay) under its renamed name: the bitmap drawn over the frame at a time. */
public abstract class FrameSource {
    /** The overlay's bitmap at presentationTimeUs. */
    public abstract Bitmap getBitmap(long presentationTimeUs);
}

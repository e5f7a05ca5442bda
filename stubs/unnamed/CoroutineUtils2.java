package unnamed;

import android.graphics.Bitmap;

/** Stand-in for renamed Compose helpers under one name: createForRadius makes the image bitmap of a circle of that radius. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static BitmapWrapper createForRadius(DrawCache cache, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius * 2.0f));
        return new BitmapWrapper(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888));
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Media helpers of the sticker editor: renderBitmap draws into a new square bitmap. */
public final class MediaChecks {
    private MediaChecks() {
    }

    /** A size-by-size ARGB bitmap that draw (given its Canvas) has drawn into. */
    public static Bitmap renderBitmap(int size, e62 draw) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        draw.b(new Canvas(bitmap));
        return bitmap;
    }
}

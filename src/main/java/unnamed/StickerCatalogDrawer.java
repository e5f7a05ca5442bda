package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws a sticker catalog item's asset image (its Flutter asset key, found in the APK under flutter_assets/, as
 * ThumbnailTask opens it), scaled to fill the canvas (SuspendLambdaTask kind 9 renders it before saving).
 */
public final class StickerCatalogDrawer implements e62 {
    public final Context context;
    public final VideoStickerCatalogItem item;

    public StickerCatalogDrawer(Context context, VideoStickerCatalogItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public Object b(Object arg) {
        Canvas canvas = (Canvas) arg;
        Bitmap image;
        try (InputStream input = context.getAssets().open("flutter_assets/" + item.asset)) {
            image = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            throw new IllegalStateException("Sticker asset unreadable: " + item.asset, e);
        }
        if (image == null) {
            throw new IllegalStateException("Sticker asset undecodable: " + item.asset);
        }
        canvas.drawBitmap(image, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        image.recycle();
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Opens a sticker's bundled image (kind 4: the sticker panel decodes its previews from it through
 * TypefaceLoader.decodeScaledBitmap, which asks for a fresh stream on each call). The path is the
 * catalog's Flutter asset key (assets/stickers/…), found in the APK under flutter_assets/.
 */
public final class ThumbnailTask implements Action {
    public final Context context;
    public final String path;
    public final byte kind;

    public ThumbnailTask(Context context, String path, byte kind) {
        this.context = context;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return context.getAssets().open("flutter_assets/" + path);
        } catch (IOException e) {
            throw new IllegalStateException("Sticker asset unreadable: " + path, e);
        }
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A sticker overlay's bitmap: the sticker image (ClipState.stickerPath), decoded once. */
public final class FrameSourceB extends FrameSource {
    public final ClipState clip;
    private Bitmap bitmap;

    public FrameSourceB(ClipState clip) {
        this.clip = clip;
    }

    @Override
    public Bitmap getBitmap(long presentationTimeUs) {
        if (bitmap == null && clip.stickerPath != null) {
            bitmap = BitmapFactory.decodeFile(clip.stickerPath);
        }
        return bitmap;
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda; kind 0 (the only kind written so far) decodes the image file at path
 * into a bitmap, at most 512 pixels on its longer side, and fails when the file can't be decoded.
 * (CameraSuspendAction's kind 0 does the same through TypefaceLoader.decodeScaledBitmap.)
 */
public final class BitmapTask extends cm5 implements Function2<Object, Object, Object> {
    public final String path;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public BitmapTask(String path, Continuation continuation, byte kind) {
        super(2, continuation);
        this.path = path;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((BitmapTask) o((Continuation<Object>) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new BitmapTask(this.path, completion, this.kind);
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.path, bounds);
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 512) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(this.path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("无法读取贴纸图片");
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > 512) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 512 / longer),
                    Math.max(1, bitmap.getHeight() * 512 / longer), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }
}

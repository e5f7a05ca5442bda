package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

/** A stop-motion frame's image file: its size and rotation read, and the image decoded to an output size. */
public final class FrameImage {
    public final String path;

    public FrameImage(String path) {
        this.path = path;
    }

    public String describe() {
        return path;
    }

    /** The image's size (as stored) and EXIF rotation; null when it can't be read. */
    public static MediaSize readSize(FrameImage image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int rotation = 0;
        try {
            switch (new ExifInterface(image.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // no EXIF: upright
        }
        return new MediaSize(options.outWidth, options.outHeight, rotation);
    }

    /** The image turned by rotation (null: as stored) and scaled to width x height; null when it can't be decoded. */
    public static Bitmap decode(FrameImage image, int width, int height, Integer rotation, int mask) {
        Bitmap bitmap = BitmapFactory.decodeFile(image.path);
        if (bitmap == null) {
            return null;
        }
        if (rotation != null && rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

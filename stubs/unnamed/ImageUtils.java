/*
 * Converts a YUV_420_888 image to NV21 and encodes it as JPEG; CameraX's ImageUtil records
 * rotationDegrees as the EXIF orientation, but this stub ignores that argument.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageUtil: a YUV_420_888 image as JPEG bytes, cropped and at a quality. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static byte[] yuvToJpeg(Image image, Rect cropRect, int quality, int rotationDegrees) throws EncodeFailure {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        copyPlane(planes[0], width, height, nv21, 0, 1);
        copyPlane(planes[2], width / 2, height / 2, nv21, width * height, 2);
        copyPlane(planes[1], width / 2, height / 2, nv21, width * height + 1, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(cropRect, quality, out)) {
            throw new EncodeFailure("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[offset + (row * width + col) * step] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
    }
}

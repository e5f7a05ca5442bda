/*
 * Reads image orientation from EXIF data with ExifInterface, and wraps a ByteBuffer as an
 * InputStream when one is given. Type detection always answers UNKNOWN, leaving the type to other
 * parsers.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements HeaderParser {
    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference atomicReference = BufferStreams.BUFFER_REF;
        return readOrientation(new BufferInputStream(byteBuffer), bufferPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int readOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        // A missing Orientation tag yields 1, and a stored 0 is reported as -1. Any other value is
        // returned as read.
        int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageHeaderParser$ImageType readType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}

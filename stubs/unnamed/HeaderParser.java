package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stand-in for Glide's ImageHeaderParser (renamed): reads an image's type and EXIF orientation from its header. */
public interface HeaderParser {
    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;

    ImageHeaderParser$ImageType readType(InputStream stream) throws IOException;

    int getOrientation(ByteBuffer buffer, BufferPool bufferPool) throws IOException;

    int readOrientation(InputStream stream, BufferPool bufferPool) throws IOException;
}

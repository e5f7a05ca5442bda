package unnamed;

import androidx.exifinterface.media.ExifInterface;

/** Stand-in for CameraX's Exif: the Exif attributes of a JPEG. */
public final class ExifData {
    public final ExifInterface exif;

    public ExifData(ExifInterface exif) {
        this.exif = exif;
    }
}

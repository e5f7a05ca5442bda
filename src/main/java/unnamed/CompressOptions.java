/*
 * An immutable value type holding the settings for writing one frame as an image, with equality,
 * hashing and text form built from all five fields, so two options match only when every setting
 * does.
 */
package unnamed;

import android.graphics.Bitmap;

/** How to write a video frame as an image: its size, format and quality, and the frame's time. */
public final class CompressOptions {
    public final int width;
    public final int height;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final long frame;

    public CompressOptions(int width, int height, Bitmap.CompressFormat format, int quality, long frame) {
        // Rejects a null format at construction, since getClass() on null throws
        // NullPointerException.
        format.getClass();
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.frame = frame;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompressOptions)) {
            return false;
        }
        CompressOptions o = (CompressOptions) other;
        // CompressFormat is an enum, so comparing format by identity is enough.
        return width == o.width && height == o.height && format == o.format && quality == o.quality && frame == o.frame;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal options at equal hash
        // codes.
        return java.util.Objects.hash(width, height, format, quality, frame);
    }

    @Override
    public String toString() {
        return "CompressOptions(width=" + width + ", height=" + height + ", format=" + format + ", quality=" + quality + ", frame=" + frame + ")";
    }
}

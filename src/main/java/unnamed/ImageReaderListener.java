/*
 * An abstract base that joins ResourceOwner, AutoCloseable and
 * ImageReader.OnImageAvailableListener and declares no members.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener implements ResourceOwner, AutoCloseable, ImageReader.OnImageAvailableListener {
}

package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for CameraX's zero-shutter-lag control as its reprocessing reader's listener uses it:
 * imageSink takes each image acquired from the reader (the ring buffer of recent images).
 */
public final class ImageReaderHolder {
    public final Consumer<CameraImage> imageSink;

    public ImageReaderHolder(Consumer<CameraImage> imageSink) {
        this.imageSink = imageSink;
    }
}

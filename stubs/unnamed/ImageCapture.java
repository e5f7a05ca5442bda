package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's ImageCapture use case: takes a still photo into the output options' file. */
public final class ImageCapture extends UseCase {
    public ImageCapture(yu3 config) {
        super(config);
    }

    /**
     * The callback (an ImageSavedCallback) hears on the executor. This stand-in has no camera frames, so a
     * capture fails: for want of a bound camera, or because the camera gives no image.
     */
    public void takePicture(Object outputFileOptions, Executor executor, Object callback) {
        ImageSavedCallback savedCallback = (ImageSavedCallback) callback;
        String message = this.camera == null ? "Not bound to a valid Camera [" + this + "]" : "The camera gave no image to capture";
        executor.execute(() -> savedCallback.onError(new IllegalStateException(message)));
    }
}

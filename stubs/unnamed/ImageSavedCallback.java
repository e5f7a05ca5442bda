package unnamed;

/** Stand-in for CameraX's ImageCapture.OnImageSavedCallback: told when a photo is written or has failed. */
public interface ImageSavedCallback {
    void onImageSaved(Object outputFileResults);

    void onError(Exception exception);
}

package unnamed;

/** Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener: told when a reader has an image ready. */
public interface ImageReadyListener {
    void onImageAvailable(ImageSource imageSource);
}

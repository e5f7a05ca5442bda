package unnamed;

/** Stand-in for CameraX's ImageCaptureConfig option keys. */
public final class ImageKeys {
    public static final fs JPEG_ROTATION = new fs("camerax.core.imageCapture.jpegRotation", int.class, null);
    public static final fs JPEG_QUALITY = new fs("camerax.core.imageCapture.jpegCompressionQuality", int.class, null);
    public static final fs FLASH_MODE = new fs("camerax.core.imageCapture.flashMode", int.class, null);

    private ImageKeys() {
    }
}

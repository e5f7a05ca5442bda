package unnamed;

/**
 * Stand-in for the quill_native_bridge_android plugin's generated (pigeon) host API: what the
 * Dart editor asks of Android's clipboard and gallery. Implementations may throw FlutterError.
 */
public interface NativeBridgeApi {
    /** The clipboard's HTML text, or null when it holds none. */
    String getClipboardHtml();

    void copyHtmlToClipboard(String html);

    /** The clipboard's image bytes, or null when it holds none. */
    byte[] getClipboardImage();

    void copyImageToClipboard(byte[] imageBytes);

    /** The clipboard's GIF bytes, or null when it holds none. */
    byte[] getClipboardGif();

    void openGalleryApp();

    /** Saves the image to the gallery; options are the Dart side's save options, as the codec's plain value. */
    void saveImageToGallery(byte[] imageBytes, Object options);
}

package unnamed;

/** Stand-in for CameraX's ImageCapture.ScreenFlashListener: told when the screen flash is applied. */
public interface FlashCompletionListener {
    void onCompleted();
}

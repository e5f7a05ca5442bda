package unnamed;

/** Stand-in for CameraX's ImageCapture.ScreenFlash as camera-pipe calls it after a capture: clear. */
public interface FlashHandle {
    void clear();
}

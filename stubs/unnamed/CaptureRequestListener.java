package unnamed;

/** Stand-in for the renamed camera-pipe listener told when a capture request holder is released. */
public interface CaptureRequestListener {
    void onReleased(CaptureRequestHolder holder);
}

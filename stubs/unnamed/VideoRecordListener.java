package unnamed;

/** Stand-in for CameraX's recording event listener (a Consumer of VideoRecordEvent): hears a recording start and end. */
public interface VideoRecordListener {
    void onStart();

    void onFinalize(VideoFinalizeEvent event);
}

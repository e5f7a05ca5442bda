package unnamed;

/** Stand-in for CameraX's AudioStream.AudioStreamCallback: told of silence changes. */
public interface StreamCallback {
    void onSilenceChanged(boolean silenced);
}

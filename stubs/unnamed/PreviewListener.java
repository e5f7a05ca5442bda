package unnamed;

/** Stand-in for a CameraX preview listener told the processing mode. */
public interface PreviewListener {
    void updateMode(ModeConfig mode);
}

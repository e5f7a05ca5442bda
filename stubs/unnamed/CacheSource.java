package unnamed;

/** Stand-in for CameraX's CameraCaptureResult: the tags, time and 3A states of one captured frame. */
public interface CacheSource {
    xm5 getTarget();

    long getTimestamp();

    int getCount();

    CaptureStatus getStatus();

    CaptureType getType();

    CaptureMode getMode();
}

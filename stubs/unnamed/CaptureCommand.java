package unnamed;

/** Stand-in for CameraX camera-pipe's queued camera commands (open a camera, configure a session, a barrier). */
public interface CaptureCommand {
}

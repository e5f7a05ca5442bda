package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Stand-in for CameraX camera-pipe's session command of camera cameraId, completing completion. */
public class SessionCommand implements CaptureCommand {
    public final String cameraId;
    public final CompletableDeferred completion;

    public SessionCommand(String cameraId, CompletableDeferred completion) {
        this.cameraId = cameraId;
        this.completion = completion;
    }
}

package unnamed;

import java.util.Collection;

/** Stand-in for CameraX camera-pipe's command opening request's camera together with cameras (CameraIds). */
public class OpenCommand implements CaptureCommand {
    public final CameraOpenRequest request;
    public final Collection cameras;

    public OpenCommand(CameraOpenRequest request, Collection cameras) {
        this.request = request;
        this.cameras = cameras;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/** Stand-in for camera-pipe's SessionConfigAdapter: the session config's validity, the config, its surfaces, and surface failures. */
public class CameraConfigState {
    /** A CameraStatus. */
    public final Lazy<?> status;
    /** The CaptureRequestHolder (session config). */
    public final Lazy<?> captureRequest;
    /** The list of its surfaces (ResolutionConfig). */
    public final Lazy<?> surfaces;
    public final List<ResolutionConfig> failedSurfaces = new ArrayList<>();

    public CameraConfigState(Lazy<?> status, Lazy<?> captureRequest, Lazy<?> surfaces) {
        this.status = status;
        this.captureRequest = captureRequest;
        this.surfaces = surfaces;
    }

    /** Records a surface that could not be used, so the session is reset for it. */
    public void reportSurfaceFailure(ResolutionConfig surface) {
        synchronized (failedSurfaces) {
            failedSurfaces.add(surface);
        }
    }
}

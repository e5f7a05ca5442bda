package unnamed;

/** Stand-in for CameraPipe's CameraGraph.Config: what a camera graph is built for (the camera id). */
public final class GraphConfig {
    public final String cameraId;

    public GraphConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}

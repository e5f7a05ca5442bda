package unnamed;

/** Stand-in for CameraX camera-pipe's CameraId text form, as its log lines name a camera. */
public final class ItemSignature {
    private ItemSignature() {
    }

    /** The camera id as camera-pipe prints it: "CameraId-" and the camera2 id. */
    public static String format(String cameraId) {
        return "CameraId-" + cameraId;
    }
}

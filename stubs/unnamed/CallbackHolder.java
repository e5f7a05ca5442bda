package unnamed;

/** Stand-in for CameraX's static slot that holds the one global camera-info callback. */
public final class CallbackHolder {
    /** The callback last set through CameraDeviceInfo.setGlobalCallback; shared by every camera. */
    public static GlobalCallback callback;

    private CallbackHolder() {
    }
}

package unnamed;

/** Camera preview helpers: restart binds the current camera again (after a failed capture). */
public final class PreviewHelper {
    private PreviewHelper() {
    }

    public static void restart(CameraController controller) {
        CameraController.rebindCurrentCamera(controller);
    }
}

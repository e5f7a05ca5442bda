package unnamed;

/** Runs when an inline photo capture fails: the error is the result; kind 1 (extension) then rebinds the camera. */
public final class PhotoErrorCallback implements ActionHandler {
    public final InlineCameraView view;
    public final MethodResult result;
    public final byte kind;

    public PhotoErrorCallback(InlineCameraView view, MethodResult result, byte kind) {
        this.view = view;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        Throwable error = (Throwable) arg;
        this.view.activity.runOnUiThread(() -> {
            this.result.error("PHOTO_CAPTURE_FAILED", "拍照失败", error.getMessage());
            if (this.kind == 1) {
                CameraController.rebindCurrentCamera(this.view.cameraController);
            }
        });
        return null;
    }
}

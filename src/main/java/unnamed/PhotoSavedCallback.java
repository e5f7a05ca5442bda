package unnamed;

import java.io.File;

/** Runs once the inline camera has saved a photo: its enhanced path is the result; kind 1 (extension) then rebinds the camera. */
public final class PhotoSavedCallback implements Action {
    public final byte kind;
    public final InlineCameraView view;
    public final MethodResult result;
    public final File file;

    public PhotoSavedCallback(byte kind, InlineCameraView view, MethodResult result, File file) {
        this.kind = kind;
        this.view = view;
        this.result = result;
        this.file = file;
    }

    @Override
    public Object invoke() {
        File photo = this.view.enhancePhoto(this.file);
        // Video, thumbnail and duration are blanked (bits 4, 8 and 0x10).
        java.util.HashMap media = InlineCameraView.buildMediaResult(this.view, "photo", photo.getAbsolutePath(), null, null, 0, "image/jpeg", 0x1C);
        this.view.activity.runOnUiThread(() -> {
            this.result.success(media);
            if (this.kind == 1) {
                CameraController.rebindCurrentCamera(this.view.cameraController);
            }
        });
        return null;
    }
}

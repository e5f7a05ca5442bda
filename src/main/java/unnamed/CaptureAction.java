package unnamed;

import com.brareto.social.NativeCameraActivity;

import java.io.File;

/** Runs once the camera screen's photo is saved (kind 27): on the main thread the photo is shown as the captured media. */
public final class CaptureAction implements Action {
    public final NativeCameraActivity activity;
    public final File file;
    public final byte kind;

    public CaptureAction(NativeCameraActivity activity, File file, byte kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.runOnUiThread(() -> {
            // The capture is over, so the next shutter tap may take another photo.
            this.activity.musicSessionActive = false;
            // Video path, thumbnail and duration are blanked (bits 4, 8 and 0x10).
            NativeCameraActivity.showCapturedPreview(this.activity, "photo", this.file.getAbsolutePath(), null, null, 0, "image/jpeg", 0x1C);
        });
        return null;
    }
}

package unnamed;

import android.view.View;

import com.brareto.social.NativeCameraActivity;

/** A tab of the camera screen's mode strip (kind 1): "gallery" opens the picker, another mode becomes the capture mode when idle. */
public final class ModeClickListener implements View.OnClickListener {
    public final NativeCameraActivity activity;
    public final String mode;
    public final byte kind;

    public ModeClickListener(NativeCameraActivity activity, String mode, byte kind) {
        this.activity = activity;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if ("gallery".equals(this.mode)) {
            this.activity.openGalleryPicker();
            return;
        }
        // The mode stays while a recording runs or stops, or while a capture is shown.
        if (this.activity.isRecording() || this.activity.recordStopping || this.activity.capturedPreviewLayer != null) {
            return;
        }
        this.activity.captureMode = this.mode;
        this.activity.updateShutterState();
    }
}

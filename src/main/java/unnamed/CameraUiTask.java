package unnamed;

import android.widget.Toast;

import com.brareto.social.NativeCameraActivity;

/** Tells the camera screen's user about a failure, on the main thread: kind 0 the camera did not start, 4 a photo failed. */
public final class CameraUiTask implements Runnable {
    public final NativeCameraActivity activity;
    public final byte kind;

    public CameraUiTask(NativeCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        switch (this.kind) {
            case 0:
                Toast.makeText(this.activity, "\u76f8\u673a\u542f\u52a8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The capture is over, so the next shutter tap may take another photo.
                this.activity.musicSessionActive = false;
                Toast.makeText(this.activity, "\u62cd\u7167\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }
}

package unnamed;

import android.hardware.Camera;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * Stand-in for zxing-android-embedded's CameraManager.CameraPreviewCallback: hands one preview
 * frame, with the camera's resolution, format and rotation, to the callback set last.
 */
public final class OneShotCallback implements Camera.PreviewCallback {
    public PreviewCallback callback;
    public Size resolution;
    /**
     * The rotation and mirroring come from these fields, whereas the library reads the camera's
     * rotation and facing.
     */
    public int rotation;
    public boolean mirrored;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        PreviewCallback target = this.callback;
        Size size = this.resolution;
        if (target == null) {
            return;
        }
        if (size == null) {
            target.onPreviewError(new Exception("No resolution available"));
            return;
        }
        try {
            if (data == null) {
                throw new NullPointerException("No preview data received");
            }
            int format = camera.getParameters().getPreviewFormat();
            SourceData source = new SourceData(data, size.width, size.height, format, rotation);
            source.setPreviewMirrored(mirrored);
            target.onPreview(source);
        } catch (RuntimeException e) {
            target.onPreviewError(e);
        }
    }
}

/*
 * Requests a single preview frame from a scanner camera in two stages chosen by the type byte.
 * Type 0 checks that the camera is open and posts a type-1 copy to the controller's handler. The
 * copy then registers the callback on the camera preview's one-shot callback. The second stage
 * therefore always runs on the handler's thread.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class PreviewRequestRunnable implements Runnable {
    public final ScannerCamera context;
    public final PreviewCallback callback;
    public final byte type;

    public PreviewRequestRunnable(ScannerCamera cameraController, PreviewCallback previewCallback, byte i) {
        this.type = i;
        this.context = cameraController;
        this.callback = previewCallback;
    }

    @Override
    public final void run() {
        byte type = this.type;
        PreviewCallback previewCallback = this.callback;
        ScannerCamera cameraController = this.context;
        switch (type) {
            case 0:
                // A closed camera only logs and drops the request; the callback is never invoked.
                if (!cameraController.opened) {
                    Log.d("xa0", "Camera is closed, not requesting preview");
                    return;
                } else {
                    // Posts a new runnable rather than reusing this one, carrying the same
                    // controller and callback with type 1.
                    cameraController.handler.post(new PreviewRequestRunnable(cameraController, previewCallback, (byte) 1));
                    return;
                }
            default:
                CameraPreview cameraPreview = cameraController.preview;
                Camera camera = cameraPreview.camera;
                // Without a camera, or when the preview is not running, the request ends silently;
                // this is possible because the state may change between posting and running.
                if (camera != null && cameraPreview.isPreviewing) {
                    OneShotCallback oneShot = cameraPreview.oneShot;
                    // The shared OneShotCallback is reused, so a later request replaces the
                    // callback of one that has not fired yet.
                    oneShot.callback = previewCallback;
                    camera.setOneShotPreviewCallback(oneShot);
                }
                return;
        }
    }
}

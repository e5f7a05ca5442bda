/*
 * Reports the inline camera's start outcome. Kind 0 runs when the camera provider is ready and
 * records which photo extensions the back camera supports; any other kind logs the start failure.
 * Both paths return null.
 */
package unnamed;

import android.util.Log;

/** The inline camera's start callbacks: kind 0 the provider is ready (look up photo extensions), kind 1 the start failed. */
public final class CameraStartCallback implements ActionHandler {
    public final InlineCameraView view;
    public final byte kind;

    public CameraStartCallback(InlineCameraView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        switch (this.kind) {
            case 0: {
                // The provider may still be unset; then nothing is assigned and the view's
                // extension flags keep their earlier values.
                ProcessCameraProvider provider = this.view.cameraController.cameraProvider;
                if (provider != null) {
                    CameraExtensions extensions = new CameraExtensions(provider);
                    this.view.extensionSelector = extensions;
                    this.view.hdrSupported = extensions.isAvailable(CameraSelector.DEFAULT_BACK_CAMERA, 2);
                    this.view.nightSupported = extensions.isAvailable(CameraSelector.DEFAULT_BACK_CAMERA, 3);
                }
                return null;
            }
            default:
                // For any kind but 0, arg is taken as the failure's Throwable, so it must be a
                // Throwable or null.
                Log.w("InlineNativeCamera", "inline camera start failed", (Throwable) arg);
                return null;
        }
    }
}

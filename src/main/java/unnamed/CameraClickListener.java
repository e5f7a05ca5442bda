/*
 * One click listener serves four camera-screen buttons, chosen by the mode byte given at
 * construction: switching camera, toggling the overlay bars, opening the gallery picker, and the
 * shutter. Each branch reads and updates fields of the owning NativeCameraActivity. A branch
 * throws if a view or session it needs has not been initialized yet.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.brareto.social.NativeCameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final byte mode;
    public final NativeCameraActivity activity;

    public CameraClickListener(NativeCameraActivity nativeCameraActivity, byte mode) {
        this.mode = mode;
        this.activity = nativeCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        NativeCameraActivity nativeCameraActivity = this.activity;
        // Mode 0 switches the camera, 1 toggles the bars, 2 opens the gallery, and any other value
        // acts as the shutter.
        switch (this.mode) {
            case 0:
                CameraController cameraController = nativeCameraActivity.cameraSession;
                if (cameraController == null) {
                    Preconditions2.throwUninitialized("cameraSession");
                    throw null;
                }
                cameraController.switchCamera();
                // The shutter state is refreshed only after the switch has been issued, so it
                // reflects the new camera.
                nativeCameraActivity.updateShutterState();
                break;
            case 1:
                int defaultValue = NativeCameraActivity.DEFAULT_INT_ZERO;
                // The bars toggle only while no captured preview is showing; otherwise the click
                // does nothing.
                if (nativeCameraActivity.capturedPreviewLayer == null) {
                    boolean z = !nativeCameraActivity.tipEnabled;
                    nativeCameraActivity.tipEnabled = z;
                    View view2 = nativeCameraActivity.topBar;
                    if (view2 == null) {
                        Preconditions2.throwUninitialized("topBar");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. The tip view below shows only when
                    // tips are on and the music session id is empty.
                    view2.setVisibility(z ? 0 : 8);
                    View view3 = nativeCameraActivity.tipView;
                    if (view3 == null) {
                        Preconditions2.throwUninitialized("tipView");
                        throw null;
                    }
                    view3.setVisibility((nativeCameraActivity.tipEnabled && nativeCameraActivity.getMusicSessionId().length() == 0) ? 0 : 8);
                    View view4 = nativeCameraActivity.bottomBar;
                    if (view4 == null) {
                        Preconditions2.throwUninitialized("bottomBar");
                        throw null;
                    }
                    view4.setVisibility(nativeCameraActivity.tipEnabled ? 0 : 8);
                    break;
                }
                break;
            case 2:
                int defaultValue2 = NativeCameraActivity.DEFAULT_INT_ZERO;
                nativeCameraActivity.openGalleryPicker();
                break;
            default:
                // In photo mode the shutter always starts a countdown capture. In other modes it
                // is ignored while recording is stopping, stops a running recording, or else
                // starts one.
                if (Preconditions2.areEqual(nativeCameraActivity.captureMode, "photo")) {
                    nativeCameraActivity.startCaptureWithCountdown(new CameraActivityTask(nativeCameraActivity, (byte) 0));
                    break;
                } else if (!nativeCameraActivity.recordStopping) {
                    if (nativeCameraActivity.isRecording()) {
                        nativeCameraActivity.stopVideoRecording();
                        break;
                    } else if (Preconditions2.areEqual(nativeCameraActivity.captureMode, "video") && Preconditions2.checkPermission(nativeCameraActivity, "android.permission.RECORD_AUDIO") != 0) {
                        nativeCameraActivity.pendingAudioPermission = true;
                        Toast.makeText(nativeCameraActivity, "\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\u624d\u80fd\u5f55\u5236\u5e26\u58f0\u97f3\u7684\u89c6\u9891", 0).show();
                        nativeCameraActivity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 5108);
                    } else {
                        nativeCameraActivity.startCaptureWithCountdown(new CameraActivityTask(nativeCameraActivity, (byte) 1));
                    }
                }
                break;
        }
    }
}

/*
 * Runs one of five actions on a NativeCameraActivity, chosen by the kind byte. Kind 0 captures a
 * still picture, 1 and 2 start video recording, and 3 opens the music picker only when the camera
 * is idle. Any other kind switches the screen into its recording display and restarts the timer
 * tick. Every path returns Unit, and a view or session reference left unset ends in
 * checkInitialized with that field's name instead of going on.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.brareto.social.NativeCameraActivity;

import kotlin.Unit;

import java.io.File;

public final class CameraActivityTask implements Action {
    
    public final byte kind;
    public final NativeCameraActivity activity;

    public CameraActivityTask(NativeCameraActivity nativeCameraActivity, byte kind) {
        this.kind = kind;
        this.activity = nativeCameraActivity;
    }

    @Override
    public final Object invoke() {
        // The default branch comes first in the source but still runs only for kinds outside 0 to
        // 3.
        switch (this.kind) {
            default: {
                Unit unit = Unit.INSTANCE;
                NativeCameraActivity nativeCameraActivity = this.activity;
                // Stamps the recording start on the monotonic elapsedRealtime clock, which
                // wall-clock changes don't affect, and clears recordStopping.
                nativeCameraActivity.recordStartTime = SystemClock.elapsedRealtime();
                nativeCameraActivity.recordStopping = false;
                View countdownView = nativeCameraActivity.countdownView;
                if (countdownView == null) {
                    Preconditions2.checkInitialized("countdownView");
                    throw null;
                }
                // 8 is View.GONE; the 0 passed to the views below is View.VISIBLE.
                countdownView.setVisibility(8);
                TaskRunner tickRunnable = nativeCameraActivity.timerTick;
                Handler handler = nativeCameraActivity.mainHandler;
                View timeView = nativeCameraActivity.recordingTimeView;
                if (timeView == null) {
                    Preconditions2.checkInitialized("recordingTimeView");
                    throw null;
                }
                timeView.setVisibility(0);
                View progressTrack = nativeCameraActivity.recordingProgressTrack;
                if (progressTrack == null) {
                    Preconditions2.checkInitialized("recordingProgressTrack");
                    throw null;
                }
                progressTrack.setVisibility(0);
                View progressView = nativeCameraActivity.recordingProgress;
                if (progressView == null) {
                    Preconditions2.checkInitialized("recordingProgress");
                    throw null;
                }
                progressView.setVisibility(0);
                nativeCameraActivity.updateShutterState();
                // Removing before posting leaves at most one pending copy of the tick, so repeated
                // starts never run the timer twice as fast.
                handler.removeCallbacks(tickRunnable);
                handler.post(tickRunnable);
                return unit;
            }
            case 1: {
                NativeCameraActivity nativeCameraActivity = this.activity;
                int unused = NativeCameraActivity.DEFAULT_INT_ZERO;
                nativeCameraActivity.startVideoRecording();
                return Unit.INSTANCE;
            }
            case 2: {
                NativeCameraActivity nativeCameraActivity = this.activity;
                int unused = NativeCameraActivity.DEFAULT_INT_ZERO;
                nativeCameraActivity.startVideoRecording();
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                NativeCameraActivity nativeCameraActivity = this.activity;
                int unused = NativeCameraActivity.DEFAULT_INT_ZERO;
                // Ignores the request while recording, while a stop is in progress, or while
                // musicSessionActive is set.
                if (nativeCameraActivity.isRecording() || this.activity.recordStopping || this.activity.musicSessionActive) {
                    return unit;
                }
                View countdownView = this.activity.countdownView;
                if (countdownView == null) {
                    Preconditions2.checkInitialized("countdownView");
                    throw null;
                }
                // Also ignores it while the countdown is visible, while a captured preview layer
                // exists, or while a dialog is already showing.
                if (countdownView.getVisibility() == 0 || this.activity.capturedPreviewLayer != null) {
                    return unit;
                }
                Dialog dialog = this.activity.dialog;
                if (dialog != null && dialog.isShowing()) {
                    return unit;
                }
                String musicSessionId = this.activity.getMusicSessionId();
                CameraOverlayView topControls = this.activity.topBarBinding;
                if (topControls != null) {
                    // The picker is kept in the activity's dialog field, so the check above blocks
                    // a second picker while this one shows. Its callback is bound to
                    // showMusic(String) on the top controls.
                    this.activity.dialog = new MusicPickerDialog(this.activity, musicSessionId, new EditGestureHandler(1, topControls, CameraOverlayView.class, "showMusic", "showMusic(Ljava/lang/String;)V", 0, (byte) 8));
                    this.activity.dialog.show();
                    return unit;
                }
                Preconditions2.checkInitialized("topControls");
                throw null;
            }
            case 0: {
                // musicSessionActive acts as a guard here: it is set before capture starts, so a
                // repeated call during capture returns at once.
                if (this.activity.musicSessionActive) {
                    return Unit.INSTANCE;
                }
                this.activity.musicSessionActive = true;
                // Creates the target file with a jpg extension before handing it to the camera.
                File file = this.activity.createOutputFile("jpg");
                NativeCameraActivity nativeCameraActivity = this.activity;
                CameraController cameraController = nativeCameraActivity.cameraSession;
                if (cameraController != null) {
                    // The same file goes both to the capture call and to the CaptureAction
                    // callback built with the activity.
                    cameraController.takePicture(file, new CaptureAction(nativeCameraActivity, file, (byte) 27), new CameraActionHandler(nativeCameraActivity, (byte) 3));
                    return Unit.INSTANCE;
                }
                Preconditions2.checkInitialized("cameraSession");
                throw null;
            }
        }
    }
}

/*
 * Builds a full-screen camera screen entirely in code, with the preview from CameraController,
 * captures photos or videos after an optional countdown, shows the result on a review layer, and
 * reports the outcome back to its caller. onCreate lays out the views and either starts the
 * preview or asks for camera permission, and onRequestPermissionsResult picks the flow back up
 * after each permission prompt. The pair isRecording() and recordStopping guards every capture
 * entry point and drives the shutter and button states through updateShutterState. Countdown and
 * recording-timer tasks run on mainHandler, and onDestroy clears them before releasing the camera
 * and the thumbnail executor.
 */
package com.brareto.social;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.Action;
import unnamed.ActionTask;
import unnamed.AudioLoadCallback;
import unnamed.BaseActivity;
import unnamed.CameraActionHandler;
import unnamed.CameraActivityTask;
import unnamed.CameraClickListener;
import unnamed.CameraController;
import unnamed.CameraDialog;
import unnamed.CameraOverlayView;
import unnamed.PreviewView;
import unnamed.ProcessCameraProvider;
import unnamed.ComposeMeasurePolicy;
import unnamed.ComposeUtils2;
import unnamed.CurveHolder;
import unnamed.HashUtils;
import unnamed.HeaderUtil;
import unnamed.InsetsHelper;
import androidx.core.view.ViewCompat;
import unnamed.CapturePreviewControls;
import unnamed.MathUtil;
import unnamed.ModeClickListener;
import unnamed.MultiHandler;
import unnamed.Preconditions2;
import unnamed.PreviewImplementationMode;
import unnamed.PreviewScaleType;
import unnamed.RecordingResultCallback;
import unnamed.Resource;
import unnamed.MethodChannel;
import unnamed.ShutterTouchListener;
import unnamed.StateActionHandler;
import unnamed.StringUtils;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi20;
import unnamed.SystemBarsControllerApi26;
import unnamed.SystemBarsControllerApi30;
import unnamed.SystemBarsControllerApi35;
import unnamed.TaggedRunnable;
import unnamed.TapToFocusListener;
import unnamed.TaskRunner;
import unnamed.ThumbnailRequest;
import unnamed.VideoPreparedListener;
import unnamed.Recording;
import unnamed.ViewReflection;

/**
 * Activity holding the UI state for one capture session; the view fields are assigned once in
 * onCreate and read by every later method, so none of them may be used before onCreate runs.
 */
public final class NativeCameraActivity extends BaseActivity {
    public static final int DEFAULT_INT_ZERO = 0;
    /**
     * Bound to the main looper, so tasks posted here (the countdown and timerTick) touch views on
     * the UI thread; onDestroy removes everything posted to it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runnable that resetRecordingUi removes from mainHandler, so it has to be posted to that same
     * handler for the removal to cancel it.
     */
    public final TaskRunner timerTick = new TaskRunner(this, (byte) 12);

    public FrameLayout root;
    public PreviewView previewView;
    public FrameLayout topBar;
    public TextView tipView;
    public View recordingProgressTrack;
    public View recordingProgress;
    public TextView recordingTimeView;
    public TextView countdownView;
    public LinearLayout bottomBar;
    public LinearLayout modeStrip;
    public ImageView galleryThumb;
    public ImageButton shutterButton;
    public ImageButton flipButton;
    public ImageButton flashButton;
    public TextView timerButton;
    public CameraOverlayView topBarBinding;
    public FrameLayout capturedPreviewLayer;
    public CapturePreviewControls capturedPreview;
    public CameraController cameraSession;
    public ThumbnailRequest recentMediaThumbnailLoader;

    /**
     * Not assigned anywhere in this class; whether a music session exists is read each time from
     * the intent through getMusicSessionId().
     */
    public boolean musicSessionActive;
    /**
     * Countdown length in seconds; 0 means capture starts at once, and any positive value also
     * colours the timer label as active.
     */
    public int timerSeconds = DEFAULT_INT_ZERO;

    /**
     * Either "video" or "photo"; it picks the shutter icon, the highlighted mode tab and the MIME
     * type of the gallery picker.
     */
    public String captureMode = "video";
    /**
     * These captured* fields are written only by showCapturedPreview and keep the last captured
     * item while the review layer is shown.
     */
    public String capturedMode = "";
    public String capturedImagePath = "";
    public String capturedVideoPath = "";
    public String capturedLabel = "";
    public int capturedDuration = DEFAULT_INT_ZERO;
    public String capturedSessionId = "";
    /**
     * Recording limit in milliseconds, replaced in onCreate by the intent extra passed through
     * coerceIn with bounds of 1,000 and 600,000.
     */
    public long maxRecordingMs = 60_000L;
    /**
     * Together with the absence of a music session, this decides whether setCaptureChromeVisible
     * shows the tip again.
     */
    public boolean tipEnabled = true;
    public long recordStartTime;
    /**
     * Set by stopVideoRecording between asking the recording to close and the UI resetting; while
     * true, the capture entry points return early and the controls stay disabled.
     */
    public boolean recordStopping;
    /**
     * Read and cleared when the microphone permission result (request code 5108) arrives; if it
     * was set and the permission is now granted, capture restarts through the countdown.
     */
    public boolean pendingAudioPermission;
    public boolean captureFinished;
    public boolean recordingActive;

    public InsetsHelper windowInsetsHelper;

    public CameraDialog dialog;

    /**
     * Sets up an edge-to-edge window, reads the intent options, builds the whole view tree in
     * code, creates the camera session, and then either starts the preview or requests camera
     * permission.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status and navigation bars with fitsSystemWindows off let the preview draw
        // under the system bars; the insets listener attached later supplies the padding.
        ComposeUtils2.setFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarContrastEnforced exists only from API 29, so without this check the call
        // would fail on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        Window window = getWindow();
        CurveHolder curveHolder = new CurveHolder(getWindow().getDecorView());
        // Picks the newest system-bar controller the device supports: 35 and up, 30 to 34, 26 to
        // 29, and below 26 for everything else.
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarsController systemBarsController;
        if (sdkInt >= 35) {
            systemBarsController = new SystemBarsControllerApi35(window, curveHolder);
        } else if (sdkInt >= 30) {
            systemBarsController = new SystemBarsControllerApi30(window, curveHolder);
        } else if (sdkInt >= 26) {
            systemBarsController = new SystemBarsControllerApi26(window, curveHolder);
        } else {
            systemBarsController = new SystemBarsControllerApi20(window, curveHolder);
        }
        // Hides the system bars and lets a swipe bring them back only for a moment.
        systemBarsController.hideSystemBars();
        systemBarsController.setTransientBarsBehavior();
        // Only an exact "photo" extra selects photo mode; a missing extra, or any other value,
        // falls back to video.
        captureMode = "photo".equals(getIntent().getStringExtra("mode")) ? "photo" : "video";
        String captureContext = getIntent().getStringExtra("captureContext");
        if (captureContext != null) {
            StringUtils.trim(captureContext).toString();
        }
        // If the extra is absent, the default is 60,000 ms.
        maxRecordingMs = MathUtil.coerceIn(getIntent().getLongExtra("maxRecordingMs", 60_000L), 1_000L, 600_000L);

        FrameLayout frameLayoutD = new FrameLayout(this);
        root = frameLayoutD;
        frameLayoutD.setBackgroundColor(getColor(R.color.camera_canvas));
        // A tap on the empty canvas is handled by listener variant 1; the preview added on top
        // gets its own listener for focusing.
        root.setOnClickListener(new CameraClickListener(this, (byte) 1));

        PreviewView cameraViewD = new PreviewView(this);
        previewView = cameraViewD;
        cameraViewD.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        previewView.setScaleType(PreviewScaleType.FILL_CENTER);
        previewView.setImplementationMode(PreviewImplementationMode.COMPATIBLE);
        previewView.setContentDescription(getString(R.string.camera_focus));
        // Tap-to-focus routes the tap position into focusAt(float, float). The same listener is
        // registered for both click and touch so that it receives the coordinates.
        StateActionHandler focusTap = new StateActionHandler(2, this, NativeCameraActivity.class, "focusAt", "focusAt(FF)V", 0, (byte) 3);
        TapToFocusListener focusTapListener = new TapToFocusListener(focusTap);
        previewView.setOnClickListener(focusTapListener);
        previewView.setOnTouchListener(focusTapListener);
        root.addView(previewView);

        // A non-empty musicSessionId extra puts the top bar into music mode; a null musicTitle
        // becomes "" before it reaches the bar.
        boolean musicSessionActivee = getMusicSessionId().length() > 0;
        ActionTask cancelAndFinish = new ActionTask(0, this, NativeCameraActivity.class, "cancelAndFinish", "cancelAndFinish()V", 0, (byte) 4);
        ActionTask cycleTimer = new ActionTask(0, this, NativeCameraActivity.class, "cycleTimer", "cycleTimer()V", 0, (byte) 5);
        ActionTask toggleFlash = new ActionTask(0, this, NativeCameraActivity.class, "toggleFlash", "toggleFlash()V", 0, (byte) 6);
        CameraActivityTask openMusic = new CameraActivityTask(this, (byte) 3);
        topBarBinding = new CameraOverlayView(this, musicSessionActivee, getIntent().getStringExtra("musicTitle") == null ? "" : getIntent().getStringExtra("musicTitle"), cancelAndFinish, cycleTimer, toggleFlash, openMusic);
        topBar = topBarBinding.rootLayout;
        timerButton = topBarBinding.timerText;
        flashButton = topBarBinding.flashButton;
        root.addView(topBar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));

        TextView textViewD = new TextView(this);
        tipView = textViewD;
        // With a music session active the tip starts hidden, and setCaptureChromeVisible keeps it
        // hidden for the rest of the session.
        if (getMusicSessionId().length() > DEFAULT_INT_ZERO) {
            tipView.setVisibility(View.GONE);
        }
        tipView.setText("\u8f7b\u89e6\u9884\u89c8\u9690\u85cf\u63a7\u4ef6");
        tipView.setTextColor(getColor(R.color.camera_text_secondary));
        tipView.setTextSize(12.0f);
        tipView.setGravity(17);
        tipView.setPadding(dp(12), dp(8), dp(12), dp(8));
        tipView.setBackground(null);
        // Placed 78 dp below the top, centred horizontally, so it sits under the top bar.
        FrameLayout.LayoutParams tipLayoutParams = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        tipLayoutParams.topMargin = dp(78);
        root.addView(tipView, tipLayoutParams);

        View viewD = new View(this);
        recordingProgressTrack = viewD;
        viewD.setVisibility(View.GONE);
        recordingProgressTrack.setBackgroundColor(getColor(R.color.camera_border));
        // Full-width 2 dp track at the top; the brand-coloured bar added next starts at width 0
        // and lies over it, and resetRecordingUi sets it back to 0.
        root.addView(recordingProgressTrack, new FrameLayout.LayoutParams(-1, dp(2), Gravity.TOP));

        View viewD2 = new View(this);
        recordingProgress = viewD2;
        viewD2.setVisibility(View.GONE);
        recordingProgress.setBackgroundColor(getColor(R.color.camera_brand));
        root.addView(recordingProgress, new FrameLayout.LayoutParams(DEFAULT_INT_ZERO, dp(2), Gravity.TOP));

        TextView textViewD2 = new TextView(this);
        recordingTimeView = textViewD2;
        textViewD2.setVisibility(View.GONE);
        recordingTimeView.setText(R.string.camera_recording_zero);
        recordingTimeView.setTextColor(getColor(R.color.camera_text_primary));
        recordingTimeView.setTextSize(14.0f);
        recordingTimeView.setGravity(17);
        recordingTimeView.setPadding(dp(12), dp(6), dp(12), dp(6));
        // Pill-shaped label: the radius is 16 dp scaled by density in roundedBackground. It sits
        // 112 dp from the top, below the tip.
        recordingTimeView.setBackground(roundedBackground(16.0f));
        FrameLayout.LayoutParams recordingTimeLayoutParams = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        recordingTimeLayoutParams.topMargin = dp(112);
        root.addView(recordingTimeView, recordingTimeLayoutParams);

        TextView textViewD3 = new TextView(this);
        countdownView = textViewD3;
        textViewD3.setVisibility(View.GONE);
        countdownView.setTextSize(42.0f);
        countdownView.setTextColor(getColor(R.color.camera_text_primary));
        countdownView.setShadowLayer(12.0f, 0.0f, 0.0f, Color.BLACK);
        // The black shadow keeps the large countdown digits readable over bright preview frames.
        root.addView(countdownView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        LinearLayout linearLayoutD = new LinearLayout(this);
        bottomBar = linearLayoutD;
        linearLayoutD.setOrientation(1);
        bottomBar.setGravity(17);
        bottomBar.setPadding(dp(20), dp(10), dp(20), dp(28));
        bottomBar.setBackgroundColor(Color.TRANSPARENT);

        FrameLayout frameLayoutD2 = new FrameLayout(this);
        // Fixed 92 dp row that holds the gallery thumbnail at the start, the 84 dp shutter in the
        // centre and the flip button at the end.
        bottomBar.addView(frameLayoutD2, new LinearLayout.LayoutParams(-1, dp(92)));

        ImageView imageViewD = new ImageView(this);
        galleryThumb = imageViewD;
        imageViewD.setBackground(roundedBackground(14.0f));
        galleryThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        galleryThumb.setClipToOutline(true);
        galleryThumb.setContentDescription("\u6253\u5f00\u76f8\u518c");
        galleryThumb.setOnClickListener(new CameraClickListener(this, (byte) 2));
        frameLayoutD2.addView(galleryThumb, new FrameLayout.LayoutParams(dp(54), dp(54), Gravity.START | Gravity.CENTER_VERTICAL));

        ImageButton imageButtonD = new ImageButton(this);
        shutterButton = imageButtonD;
        GradientDrawable shutterBackground = new GradientDrawable();
        shutterBackground.setShape(GradientDrawable.OVAL);
        shutterBackground.setColor(getColor(R.color.camera_text_primary));
        shutterBackground.setStroke(dp(3), getColor(R.color.camera_text_primary));
        shutterButton.setBackground(shutterBackground);
        shutterButton.setContentDescription("\u62cd\u6444");
        shutterButton.setOnClickListener(new CameraClickListener(this, (byte) 3));
        shutterButton.setOnTouchListener(new ShutterTouchListener(this));
        // The shutter has both a click listener and a touch listener; the click listener is
        // variant 3.
        frameLayoutD2.addView(shutterButton, new FrameLayout.LayoutParams(dp(84), dp(84), Gravity.CENTER));

        ImageButton imageButtonD2 = new ImageButton(this);
        flipButton = imageButtonD2;
        imageButtonD2.setImageResource(R.drawable.ic_camera_flip);
        flipButton.setBackground(roundedBackground(14.0f));
        flipButton.setContentDescription("\u5207\u6362\u6444\u50cf\u5934");
        flipButton.setOnClickListener(new CameraClickListener(this, (byte) 0));
        frameLayoutD2.addView(flipButton, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.END | Gravity.CENTER_VERTICAL));

        LinearLayout linearLayoutD2 = new LinearLayout(this);
        modeStrip = linearLayoutD2;
        linearLayoutD2.setOrientation(0);
        modeStrip.setGravity(17);
        // Each tab carries its mode value in its click listener, but updateShutterState finds the
        // selected tab by comparing label text, so a label changed here has to be changed there as
        // well.
        addModeTab(modeStrip, "\u62cd\u89c6\u9891", "video");
        addModeTab(modeStrip, "\u62cd\u7167\u7247", "photo");
        addModeTab(modeStrip, "\u76f8\u518c", "gallery");
        bottomBar.addView(modeStrip, new LinearLayout.LayoutParams(-2, dp(36)));
        root.addView(bottomBar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // setContentView runs before the insets listener is attached, so the listener is on the
        // root that is actually shown.
        setContentView(root);
        // Read only to make sure the view helper class is initialized before the listener is set
        Field cachedField = ViewReflection.cachedField;
        // Insets are handled on the root through a handler, so bars and content can be padded
        // clear of the system bars the window now draws under.
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiHandler(this, (byte) 11));
        // Runs while cameraSession is still null, so it relies on isRecording() returning false in
        // that case.
        updateShutterState();
        // The review layer's two buttons call retakeCapturedMedia() and finishWithCapturedResult()
        // on this activity.
        capturedPreview = new CapturePreviewControls(this, new ActionTask(0, this, NativeCameraActivity.class, "retakeCapturedMedia", "retakeCapturedMedia()V", 0, (byte) 7), new ActionTask(0, this, NativeCameraActivity.class, "finishWithCapturedResult",
                "finishWithCapturedResult()V", 0, (byte) 8), (byte) 22, false);
        recentMediaThumbnailLoader = new ThumbnailRequest(this);
        // cameraSession must exist before startCameraPreview, because both branches below can lead
        // to it (at once, or later from onRequestPermissionsResult).
        cameraSession = new CameraController(this, this, previewView);
        // 0 means the permission is granted. Otherwise request code 5107 is sent, and its result
        // either starts the preview or cancels the screen.
        if (Preconditions2.checkPermission(this, "android.permission.CAMERA") == 0) {
            startCameraPreview();
        } else {
            requestPermissions(new String[]{"android.permission.CAMERA"}, 5107);
        }
    }

    /**
     * Dismisses any open dialog and, when a music session is active, sends "stop" with that
     * session id over the method channel before the normal stop handling.
     */
    @Override
    public final void onStop() {
        Dialog dialogC = dialog;
        if (dialogC != null) {
            dialogC.dismiss();
        }
        if (getMusicSessionId().length() > DEFAULT_INT_ZERO) {
            String sessionId = getMusicSessionId();
            ComposeMeasurePolicy stopCallback = new ComposeMeasurePolicy((byte) 24);
            MethodChannel channel = Resource.channel;
            // With no channel set the stop request is skipped without notice; the session id is
            // the only argument sent.
            if (channel != null) {
                Map arguments = Collections.singletonMap("sessionId", sessionId);
                channel.invokeMethod("stop", arguments, new AudioLoadCallback(stopCallback, (byte) 0));
            }
        }
        super.onStop();
    }

    /**
     * Starts the camera with two callbacks, handler variants 0 and 2.
     */
    public final void startCameraPreview() {
        cameraSession.startCamera(new CameraActionHandler(this, (byte) 0), new CameraActionHandler(this, (byte) 2));
    }

    /**
     * Shared entry point for capture. It does nothing while recording or stopping, runs onReady at
     * once when no timer is set, and otherwise counts down first; for example, timerSeconds 3
     * shows "3" and posts the next step one second later.
     */
    public final void startCaptureWithCountdown(Action onReady) {
        if (isRecording() || recordStopping) {
            return;
        }
        // Values of zero or less both mean no countdown.
        if (timerSeconds <= 0) {
            onReady.invoke();
            return;
        }
        showCountdown(timerSeconds, onReady);
    }

    /**
     * Shows the given number, then posts a task carrying that number and onReady to run one second
     * later; for zero or less it hides the countdown and runs onReady instead.
     */
    public final void showCountdown(int seconds, Action onReady) {
        if (seconds <= 0) {
            countdownView.setVisibility(View.GONE);
            onReady.invoke();
            return;
        }
        countdownView.setText(NumberFormat.getIntegerInstance().format(seconds));
        countdownView.setVisibility(View.VISIBLE);
        // Posted on mainHandler, so onDestroy's removeCallbacksAndMessages cancels a countdown
        // that is still running.
        mainHandler.postDelayed(new TaggedRunnable((byte) 4, seconds, this, onReady), 1_000);
    }

    /**
     * Records only with microphone permission. The output file is named before the attempt, and
     * the same File is given to the result callback so it knows where the clip was written.
     */
    public final void startVideoRecording() {
        if (isRecording() || recordStopping) {
            return;
        }
        // The permission is only checked here, not requested; when it is missing the user gets a
        // toast and nothing is recorded.
        if (Preconditions2.checkPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            Toast.makeText(this, "\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\u624d\u80fd\u5f55\u5236\u5e26\u58f0\u97f3\u7684\u89c6\u9891", Toast.LENGTH_SHORT).show();
            return;
        }
        File fileCreateOutputFile = createOutputFile("mp4");
        // A false return means the session could not start recording, and the user gets a toast.
        if (!cameraSession.startVideoRecording(fileCreateOutputFile, new CameraActivityTask(this, (byte) 4), new RecordingResultCallback(this, fileCreateOutputFile, (byte) 28))) {
            Toast.makeText(this, "\u76f8\u673a\u8fd8\u6ca1\u6709\u51c6\u5907\u597d", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the active recording to close. recordStopping is set first and the UI refreshed, so the
     * shutter shows the stopping state and a second call, or a new capture, returns early.
     */
    public final void stopVideoRecording() {
        if (!isRecording() || recordStopping) {
            return;
        }
        recordStopping = true;
        updateShutterState();
        // Any failure while closing is caught, so this method never throws.
        try {
            Recording activeRecording = cameraSession.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns the recording indicators to idle: it cancels timer ticks, hides the time and
     * progress views, resets the label, shrinks the progress bar to zero width, and refreshes the
     * shutter.
     */
    public final void resetRecordingUi() {
        // Removing timerTick first keeps a tick that is already queued from showing the views
        // again after they are hidden.
        mainHandler.removeCallbacks(timerTick);
        recordingTimeView.setVisibility(View.GONE);
        recordingProgressTrack.setVisibility(View.GONE);
        recordingProgress.setVisibility(View.GONE);
        recordingTimeView.setText(R.string.camera_recording_zero);
        ViewGroup.LayoutParams progressLayoutParams = recordingProgress.getLayoutParams();
        // The progress bar was added with FrameLayout.LayoutParams; the type check only guards the
        // cast, and requestLayout applies the new width.
        FrameLayout.LayoutParams layoutParams = progressLayoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) progressLayoutParams : null;
        if (layoutParams != null) {
            layoutParams.width = 0;
        }
        recordingProgress.requestLayout();
        updateShutterState();
    }

    /**
     * Creates, if needed, a native_camera folder in the app's external Pictures directory and
     * returns a new file in it; the name is "CAM_", a timestamp down to milliseconds, a dot and
     * the given extension, e.g. "mp4".
     */
    public final File createOutputFile(String extension) {
        File fileCreateDirs = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "native_camera");
        if (!fileCreateDirs.exists()) {
            fileCreateDirs.mkdirs();
        }
        // The time is to the millisecond, so two calls in the same millisecond would return the
        // same name.
        return new File(fileCreateDirs, HashUtils.concat("CAM_", new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()), ".", extension));
    }

    /**
     * Stores the captured item, releases the camera, hides the capture controls, and covers the
     * screen with a review layer that shows the photo or video with two action buttons. For
     * example, a mask of 0x18 keeps both paths and sets the label to "" and the duration to 0;
     * mode and sessionId are always taken as given.
     */
    public static void showCapturedPreview(NativeCameraActivity activity, String mode, String imagePath, String videoPath,
            String label, int durationSeconds, String sessionId, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching optional argument with its default value
        if ((defaultsMask & 2) != 0) {
            imagePath = "";
        }
        if ((defaultsMask & 4) != 0) {
            videoPath = "";
        }
        String labelValue = (defaultsMask & 8) != 0 ? "" : label;
        int durationValue = (defaultsMask & 0x10) != 0 ? 0 : durationSeconds;
        activity.capturedMode = mode;
        activity.capturedImagePath = imagePath;
        activity.capturedVideoPath = videoPath;
        activity.capturedLabel = labelValue;
        activity.capturedDuration = durationValue;
        activity.capturedSessionId = sessionId;
        // Unbinding every use case and clearing the camera, videoCapture and imageCapture
        // references stops the preview while the review is on screen.
        CameraController session = activity.cameraSession;
        ProcessCameraProvider cameraProvider = session.cameraProvider;
        if (cameraProvider != null) {
            cameraProvider.delegate.unbindAll();
        }
        session.camera = null;
        session.videoCapture = null;
        session.imageCapture = null;
        // Hiding the capture controls and removing any older review layer means repeated calls
        // never stack layers.
        activity.setCaptureChromeVisible(false);
        if (activity.capturedPreviewLayer != null) {
            activity.root.removeView(activity.capturedPreviewLayer);
        }
        CapturePreviewControls preview = activity.capturedPreview;
        boolean isVideo = mode.equals("video");
        Context context = (NativeCameraActivity) preview.host;
        FrameLayout previewLayer = new FrameLayout(context);
        previewLayer.setBackgroundColor(context.getColor(R.color.camera_canvas));
        // A clickable full-screen layer takes the touches, so taps do not reach the preview or
        // root listeners beneath it.
        previewLayer.setClickable(true);
        View mediaView;
        // Only mode "video" plays the video path; every other mode shows the image path scaled to
        // fit.
        if (isVideo) {
            VideoView videoView = new VideoView(context);
            mediaView = videoView;
            videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
            videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
        } else {
            ImageView imageView = new ImageView(context);
            mediaView = imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageURI(Uri.fromFile(new File(imagePath)));
        }
        previewLayer.addView(mediaView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        TextView titleView = new TextView(context);
        titleView.setText("\u9884\u89c8");
        titleView.setTextColor(context.getColor(R.color.camera_text_primary));
        titleView.setTextSize(17.0f);
        titleView.setGravity(17);
        titleView.setTypeface(null, 1);
        FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(-1, preview.dp(52), Gravity.TOP);
        titleLayoutParams.topMargin = preview.dp(24);
        previewLayer.addView(titleView, titleLayoutParams);
        LinearLayout actionRow = new LinearLayout(context);
        actionRow.setOrientation(0);
        actionRow.setGravity(17);
        actionRow.setPadding(preview.dp(20), preview.dp(8), preview.dp(20), preview.dp(28));
        TextView retakeButton = preview.createButton("\u91cd\u62cd", context.getColor(R.color.camera_surface), (ActionTask) preview.onRetake);
        // Both buttons have width 0 and weight 1, so they split the row equally, with a 6 dp
        // margin on each facing side giving a 12 dp gap.
        LinearLayout.LayoutParams retakeLayoutParams = new LinearLayout.LayoutParams(0, preview.dp(50), 1.0f);
        retakeLayoutParams.rightMargin = preview.dp(6);
        actionRow.addView(retakeButton, retakeLayoutParams);
        TextView nextButton = preview.createButton("\u4e0b\u4e00\u6b65", context.getColor(R.color.camera_brand), (ActionTask) preview.onConfirm);
        LinearLayout.LayoutParams nextLayoutParams = new LinearLayout.LayoutParams(0, preview.dp(50), 1.0f);
        nextLayoutParams.leftMargin = preview.dp(6);
        actionRow.addView(nextButton, nextLayoutParams);
        previewLayer.addView(actionRow, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Keeping the layer lets the next call, or other code, remove it from root.
        activity.capturedPreviewLayer = previewLayer;
        activity.root.addView(previewLayer, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Shows or hides the capture controls together; the tip and the recording indicators also need
     * their own conditions to be visible.
     */
    public final void setCaptureChromeVisible(boolean visible) {
        topBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The tip comes back only when tipEnabled is true and no music session is active.
        tipView.setVisibility(visible && tipEnabled && getMusicSessionId().length() == DEFAULT_INT_ZERO ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The three recording views appear only during a recording; otherwise they stay hidden
        // even when the controls are shown.
        recordingTimeView.setVisibility(visible && isRecording() ? View.VISIBLE : View.GONE);
        recordingProgressTrack.setVisibility(visible && isRecording() ? View.VISIBLE : View.GONE);
        recordingProgress.setVisibility(visible && isRecording() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a system picker for videos in video mode and for images otherwise. startActivity is
     * used, so this activity gets no result back.
     */
    public final void openGalleryPicker() {
        Intent intentAction = new Intent("android.intent.action.PICK");
        intentAction.setType(Preconditions2.areEqual(captureMode, "video") ? "video/*" : "image/*");
        // If no app can handle the pick intent, or starting it fails in another way, the user gets
        // a toast and the screen stays open.
        try {
            startActivity(intentAction);
        } catch (Throwable th) {
            Toast.makeText(this, "\u76f8\u518c\u6682\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the placeholder icon first, then runs the recent-media lookup on the loader's
     * executor, tagged with a fresh generation id.
     */
    public final void loadRecentThumbnail() {
        resetGalleryThumb();
        CameraActionHandler onThumbnailLoaded = new CameraActionHandler(this, (byte) 1);
        // onDestroy raises the same counter, so the id held by any task still running no longer
        // equals the current value.
        int requestId = recentMediaThumbnailLoader.requestGeneration.incrementAndGet();
        recentMediaThumbnailLoader.executor.execute(new TaggedRunnable((byte) 5, requestId, recentMediaThumbnailLoader, onThumbnailLoaded));
    }

    /**
     * Placeholder gallery icon, tinted with the primary text colour.
     */
    public final void resetGalleryThumb() {
        galleryThumb.setImageResource(R.drawable.ic_camera_gallery);
        galleryThumb.setColorFilter(getColor(R.color.camera_text_primary));
    }

    /**
     * Brings every control in line with the recording state and the mode: the shutter icon, tint
     * and fill, whether flip, flash and timer are enabled and how opaque they are, the timer
     * label, and which mode tab is highlighted.
     */
    public final void updateShutterState() {
        // The video icon shows while recording or stopping, whatever the mode; the photo icon
        // shows only when idle in photo mode.
        shutterButton.setImageResource(isRecording() || recordStopping || Preconditions2.areEqual(captureMode, "video") ? R.drawable.ic_camera_video : R.drawable.ic_camera_photo);
        shutterButton.setColorFilter(isRecording() || recordStopping ? getColor(R.color.camera_text_primary) : getColor(R.color.camera_canvas));
        GradientDrawable shutterBackground = new GradientDrawable();
        shutterBackground.setShape(GradientDrawable.OVAL);
        shutterBackground.setColor(isRecording() || recordStopping ? getColor(R.color.camera_danger) : getColor(R.color.camera_text_primary));
        shutterBackground.setStroke(dp(3), getColor(R.color.camera_text_primary));
        shutterButton.setBackground(shutterBackground);
        // Flash stays visible in every state; only whether it is enabled changes.
        flashButton.setVisibility(View.VISIBLE);
        // Switching camera, flash or timer is blocked while recording or stopping, and disabled
        // buttons are drawn at 35% opacity.
        flipButton.setEnabled(!isRecording() && !recordStopping);
        flipButton.setAlpha(flipButton.isEnabled() ? 1.0f : 0.35f);
        flashButton.setEnabled(!isRecording() && !recordStopping);
        flashButton.setAlpha(flashButton.isEnabled() ? 1.0f : 0.35f);
        timerButton.setEnabled(!isRecording() && !recordStopping);
        timerButton.setAlpha(timerButton.isEnabled() ? 1.0f : 0.35f);
        updateTimerLabel();
        if (modeStrip == null) {
            return;
        }
        // Children that are not TextViews are skipped; only TextViews get styled.
        for (int indexI = DEFAULT_INT_ZERO; indexI < modeStrip.getChildCount(); indexI++) {
            View view = modeStrip.getChildAt(indexI);
            TextView textView = view instanceof TextView ? (TextView) view : null;
            if (textView != null) {
                // A tab is highlighted when its label equals the literal used in onCreate for the
                // current mode. The gallery tab never matches, so it always keeps the secondary
                // style.
                boolean zM = Preconditions2.areEqual(textView.getText(), "\u62cd\u89c6\u9891") && Preconditions2.areEqual(captureMode, "video");
                boolean zM2 = Preconditions2.areEqual(textView.getText(), "\u62cd\u7167\u7247") && Preconditions2.areEqual(captureMode, "photo");
                boolean zD = zM | zM2;
                textView.setTextColor(zD ? getColor(com.brareto.social.R.color.camera_text_primary) : getColor(R.color.camera_text_secondary));
                textView.setTextSize(zD ? 15.0f : 13.0f);
                textView.setTypeface(null, zD ? 1 : 0);
            }
        }
    }

    /**
     * Colours the timer label as active for a positive timerSeconds, and sets an accessibility
     * description that includes the seconds or a fixed text for when the timer is off.
     */
    public final void updateTimerLabel() {
        boolean zI = timerSeconds > DEFAULT_INT_ZERO;
        timerButton.setTextColor(zI ? getColor(com.brareto.social.R.color.camera_text_primary) : getColor(R.color.camera_text_secondary));
        timerButton.setContentDescription(zI ? HeaderUtil.format(timerSeconds, "\u8ba1\u65f6\u5668\uff0c", "\u79d2") : "\u8ba1\u65f6\u5668\uff0c\u5f53\u524d\u5173\u95ed");
    }

    /**
     * Adds one 34 dp high tab with the secondary style; the mode value goes into its click
     * listener, not into the view.
     */
    public final void addModeTab(LinearLayout container, String title, String modeValue) {
        TextView textView = new TextView(container.getContext());
        textView.setText(title);
        textView.setGravity(17);
        textView.setTextSize(13.0f);
        textView.setTextColor(getColor(R.color.camera_text_secondary));
        textView.setPadding(dp(12), dp(6), dp(12), dp(6));
        textView.setContentDescription(title);
        // The click listener keeps modeValue, so the label text can change without changing which
        // mode the tab selects.
        textView.setOnClickListener(new ModeClickListener(this, modeValue, (byte) 1));
        container.addView(textView, new LinearLayout.LayoutParams(-2, dp(34)));
    }

    /**
     * Rounded rectangle with the surface colour and a 1 dp border. It is used for the gallery
     * thumbnail, the flip button and the recording time label.
     */
    public final GradientDrawable roundedBackground(float radiusDp) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is scaled by density but kept as a float, so for example 14 dp at a density
        // of 2.75 gives 38.5 px, with no rounding down as in dp().
        gradientDrawable.setCornerRadius(radiusDp * getResources().getDisplayMetrics().density);
        gradientDrawable.setColor(getColor(R.color.camera_surface));
        gradientDrawable.setStroke(dp(1), getColor(R.color.camera_border));
        return gradientDrawable;
    }

    /**
     * The null check covers calls made before cameraSession is created in onCreate, such as the
     * first updateShutterState.
     */
    public final boolean isRecording() {
        return cameraSession != null && cameraSession.isRecording();
    }

    /**
     * Returns RESULT_CANCELED with a "cancelled" extra set to true, so the caller can tell a
     * cancel apart from a missing result.
     */
    public final void cancelAndFinish() {
        setResult(RESULT_CANCELED, new Intent().putExtra("cancelled", true));
        finish();
    }

    /**
     * Tears the screen down in order: dismisses the dialog, clears every task posted to
     * mainHandler, invalidates and stops the thumbnail loader, releases the camera session, and
     * then calls super.
     */
    @Override
    public final void onDestroy() {
        Dialog dialogC = dialog;
        if (dialogC != null) {
            dialogC.dismiss();
        }
        dialog = null;
        // Passing null removes every callback and message, so countdown and timer tasks cannot
        // reach the views after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        ThumbnailRequest thumbnailLoader = recentMediaThumbnailLoader;
        if (thumbnailLoader != null) {
            // Raising the generation before shutdownNow means that no task still holding an id
            // matches the counter any more.
            thumbnailLoader.requestGeneration.incrementAndGet();
            thumbnailLoader.executor.shutdownNow();
        }
        if (cameraSession != null) {
            cameraSession.release();
        }
        super.onDestroy();
    }

    /**
     * Checks the permission state again instead of reading grantResults. Code 5107 is camera, 5108
     * is microphone, and 5109 reloads the thumbnail whatever the outcome.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5107:
                // Without camera permission the screen cannot work, so a denial ends it through
                // cancelAndFinish with a cancelled result.
                if (Preconditions2.checkPermission(this, "android.permission.CAMERA") == 0) {
                    startCameraPreview();
                } else {
                    Toast.makeText(this, "\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u62cd\u6444", Toast.LENGTH_SHORT).show();
                    cancelAndFinish();
                }
                break;
            case 5108:
                // The flag is cleared before the check, so a later result for this code cannot
                // start capture a second time.
                boolean z = pendingAudioPermission;
                pendingAudioPermission = false;
                if (Preconditions2.checkPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                    if (z) {
                        startCaptureWithCountdown(new CameraActivityTask(this, (byte) 2));
                    }
                } else {
                    Toast.makeText(this, "\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650\u624d\u80fd\u5f55\u5236\u5e26\u58f0\u97f3\u7684\u89c6\u9891", Toast.LENGTH_SHORT).show();
                }
                break;
            // The thumbnail is reloaded whether or not permission was granted; without media
            // access the loader may simply keep the placeholder.
            case 5109:
                loadRecentThumbnail();
                break;
        }
    }

    /**
     * Converts dp to pixels and truncates toward zero; for example, 54 dp at a density of 2.75 is
     * 148.5 and becomes 148 px.
     */
    public final int dp(int value) {
        return (int) (((float) value) * getResources().getDisplayMetrics().density);
    }

    /**
     * Maps a missing extra to "", so callers can test length() without a null check; any non-empty
     * id counts as an active music session.
     */
    public final String getMusicSessionId() {
        String sessionId = getIntent().getStringExtra("musicSessionId");
        return sessionId == null ? "" : sessionId;
    }
}

/*
 * Owns a lifecycle-bound camera session that shows a preview, takes still pictures and records
 * video to files. startCamera resolves the shared camera provider asynchronously and hands the
 * outcome to a TaskDispatcher on the main executor, while bindCamera needs cameraProvider to be
 * set and rebuilds the preview, image and optional video use cases each time it runs.
 * switchCamera, takePicture and startVideoRecording read the selector and use cases stored by the
 * last successful bind, and activeRecording gates both camera switches and new recordings. release
 * is one-way: it unbinds, drops the stored use cases and shuts the picture executor down, after
 * which binding and recording calls return early.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;
import android.view.Display;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraController {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    /**
     * Single-thread executor on which takePicture delivers its callbacks; release shuts it down,
     * so pictures cannot be taken through it afterwards.
     */
    public final ExecutorService executor;
    /**
     * startCamera's result dispatch and the recording listener both run on this executor.
     */
    public final Executor mainExecutor;
    /**
     * Built once in the constructor and passed as the SESSION_CONFIG option to the preview and
     * image builders on every bind, so all binds share the same instance.
     */
    public final SessionConfig zoomState;

    /**
     * Starts at the default back camera; switchCamera flips it, and rebindCurrentCamera reuses it.
     */
    public CameraSelector cameraSelector;
    /**
     * Must be non-null for bindCamera to do anything; release sets it back to null.
     */
    public ProcessCameraProvider cameraProvider;
    public LifecycleCamera camera;
    public ImageCapture imageCapture;
    public VideoCapture videoCapture;
    /**
     * Non-null means isRecording is true, which blocks both switchCamera and a second
     * startVideoRecording.
     */
    public Recording activeRecording;
    /**
     * Read on each bind: it picks flash mode 1 instead of 2 for still capture and turns the torch
     * on; switchCamera resets it to false.
     */
    public boolean useFrontCamera;
    /**
     * Set only by release and never cleared, so a released controller cannot be restarted.
     */
    public boolean released;

    public CameraController(Activity activity, LifecycleOwner lifecycleOwner, PreviewView previewView) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.executor = Executors.newSingleThreadExecutor();
        this.mainExecutor = Preconditions2.mainExecutor(activity);
        this.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        this.zoomState = new SessionConfig(AudioOptions.DEFAULT, null, 0);
    }

    /**
     * Layers Camera2 request values onto a use-case builder through a Camera2Builder: auto control
     * mode, continuous-video autofocus, auto exposure and white balance, and high-quality noise
     * reduction and edge enhancement. Any Throwable is swallowed, so a failure leaves the builder
     * with whatever options were already written and binding goes on.
     */
    public static void applyCaptureOptions(CaptureOptions builder) {
        try {
            Camera2Builder extender = new Camera2Builder((byte)15, false);
            extender.options = builder;
            extender.setOption(CaptureRequest.CONTROL_MODE, Integer.valueOf(1));
            extender.setOption(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(3));
            extender.setOption(CaptureRequest.CONTROL_AE_MODE, Integer.valueOf(1));
            extender.setOption(CaptureRequest.CONTROL_AWB_MODE, Integer.valueOf(1));
            extender.setOption(CaptureRequest.NOISE_REDUCTION_MODE, Integer.valueOf(2));
            extender.setOption(CaptureRequest.EDGE_MODE, Integer.valueOf(2));
            // CONTROL_ENABLE_ZSL exists only from API 26, so older devices skip zero-shutter-lag.
            if (Build.VERSION.SDK_INT >= 26) {
                extender.setOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.valueOf(true));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Rebinds with the stored selector and with video capture included, returning bindCamera's
     * success flag.
     */
    public static boolean rebindCurrentCamera(CameraController controller) {
        return controller.bindCamera(controller.cameraSelector, true);
    }

    /**
     * Builds the video use case: the recorder tries UHD, then FHD, HD and SD, with a fallback
     * strategy anchored at FHD, and the capture config asks for the given target rotation, a 30 to
     * 60 fps range and the same Camera2 options as preview and stills.
     */
    public static VideoCapture createVideoCapture(int rotation) {
        RecorderOption defaultSettings = Recorder.defaultSettings;
        RecorderOption fallbackSettings = Recorder.fallbackSettings;
        RecorderOption noSettings = Recorder.noSettings;
        VideoSpec defaultSpec = Recorder.videoSpec;
        int defaultMode = QualitySpec.DEFAULT_MODE;
        QualitySpec defaultQualities = defaultSpec.qualities;
        EncoderSpec encoders = defaultSpec.encoders;
        QualitySelector qualitySelector = QualitySelector.from(
                DelayUtils.asList(new Quality[]{Quality.UHD, Quality.FHD, Quality.HD, Quality.SD}),
                new FallbackStrategy(Quality.FHD, 3));
        new QualitySpec(qualitySelector, defaultQualities.bitrate);
        // Replaces the default bitrate with 50,000,000 while keeping the encoder spec of the
        // default video spec.
        QualitySpec qualities = new QualitySpec(qualitySelector, 50_000_000);
        Recorder recorder = new Recorder(new VideoSpec(qualities, encoders), defaultSettings, defaultSettings,
                fallbackSettings, noSettings);
        CaptureBuilder builder = new CaptureBuilder(recorder);
        builder.options.insertOption(OptionKeys.TARGET_ROTATION, rotation);
        builder.options.insertOption(CameraKeys.FPS_RANGE, new Range<>(30, 60));
        builder.options.insertOption(CameraKeys.BITRATE_MODE, 2);
        applyCaptureOptions(builder);
        return new VideoCapture(new VideoCaptureConfig(ConfigBuilders.build(builder.options)));
    }

    /**
     * Returns false without touching state when no provider is set or the controller is released.
     * Otherwise it unbinds every use case first, then builds preview, image capture and, only when
     * audioEnabled is true, video capture, and binds them to the lifecycle owner with the given
     * selector. Any Throwable clears the stored use cases and camera and returns false; because
     * unbindAll already ran, the camera is left with nothing bound.
     */
    public final boolean bindCamera(CameraSelector selector, boolean audioEnabled) {
        SessionConfig controlState = zoomState;
        ProcessCameraProvider provider = cameraProvider;
        if (provider == null || released) return false;

        try {
            provider.delegate.unbindAll();
            Display display = previewView.getDisplay();
            // A view not yet attached to a display reports no Display, so rotation falls back to
            // 0.
            int rotation = display != null ? display.getRotation() : 0;

            PreviewBuilder previewBuilder = new PreviewBuilder((byte)2);
            previewBuilder.options.insertOption(OptionKeys.SESSION_CONFIG, controlState);
            previewBuilder.options.insertOption(OptionKeys.TARGET_ROTATION, rotation);
            previewBuilder.options.insertOption(OptionKeys.ROTATION, rotation);
            applyCaptureOptions(previewBuilder);
            PreviewConfig previewConfig = previewBuilder.build();
            OptionKeys.applyTo(previewConfig);
            Preview preview = new Preview(previewConfig);
            preview.surfaceMode = Preview.SURFACE_MODE_DEFAULT;
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            CaptureBuilder imageBuilder = new CaptureBuilder((byte)2);
            imageBuilder.options.insertOption(OptionKeys.SESSION_CONFIG, controlState);
            imageBuilder.options.insertOption(OptionKeys.TARGET_ROTATION, rotation);
            imageBuilder.options.insertOption(ImageKeys.JPEG_ROTATION, 0);
            // Keeps the JPEG quality inside 1..100 before it is written as an option.
            Coroutines.checkRange(100, 1, 100, "jpegQuality");
            imageBuilder.options.insertOption(ImageKeys.JPEG_QUALITY, 100);
            imageBuilder.options.insertOption(ImageKeys.FLASH_MODE, useFrontCamera ? 1 : 2);
            applyCaptureOptions(imageBuilder);
            ImageCapture imageCapture = imageBuilder.build();

            ArrayList useCases = DelayUtils.newList(new UseCase[]{preview, imageCapture});
            VideoCapture videoCapture = audioEnabled ? createVideoCapture(rotation) : null;
            if (videoCapture != null) useCases.add(videoCapture);

            // Stored before bindToLifecycle so that a throw from binding is caught and both fields
            // are cleared again.
            this.imageCapture = imageCapture;
            this.videoCapture = videoCapture;
            LifecycleOwner owner = lifecycleOwner;
            UseCase[] useCaseArray = (UseCase[])useCases.toArray(new UseCase[0]);
            // The list is turned into a fresh array of the same length and passed as the varargs
            // use cases.
            CameraHandle boundCamera = provider.bindToLifecycle(owner, selector, Arrays.copyOf(useCaseArray, useCaseArray.length));
            camera = (LifecycleCamera)boundCamera;
            CameraControlImpl control = ((LifecycleCamera)boundCamera).getCameraControl();
            // Torch state follows useFrontCamera on every bind; a camera without a control object
            // skips it.
            if (control != null) {
                control.enableTorch(useFrontCamera);
            }
            return true;
        } catch (Throwable err) {
            imageCapture = null;
            videoCapture = null;
            camera = null;
            return false;
        }
    }

    /**
     * Does nothing once released. Under the provider delegate's lock it attaches the per-device
     * entry and reuses delegate.initFuture, creating the init chain only on the first call; the
     * provider future is then mapped through a BitrateFormatter step and a TaskDispatcher on
     * mainExecutor calls onSuccess or onError with this controller.
     */
    public final void startCamera(ActionHandler onSuccess, ActionHandler onError) {
        if (released) return;
        ProcessCameraProvider instance = ProcessCameraProvider.INSTANCE;
        Activity activity = this.activity;
        CameraProviderDelegate delegate = instance.delegate;
        ListenableFuture providerFuture;
        synchronized (delegate.lock) {
            Object sharedState = ContextHelper.sharedState;
            // Device ids exist only from API 34; older versions share entry 0.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? Api34Impl.getDeviceId(activity) : 0;
            LinkedHashMap entries = DeviceRegistry.entries;
            DeviceEntry entry;
            // Get-or-create under the map's own lock, so concurrent callers for the same device id
            // receive the same DeviceEntry.
            synchronized (entries) {
                Integer key = deviceId;
                Object existing = entries.get(key);
                if (existing == null) {
                    existing = new DeviceEntry();
                    entries.put(key, existing);
                }
                entry = (DeviceEntry)existing;
            }
            delegate.deviceEntry = entry;
            providerFuture = (FutureChain)delegate.initFuture;
            if (providerFuture == null) {
                // First request: initialize the camera core and the provider once, after any pending shutdown
                CameraXInstance cameraX = new CameraXInstance(activity, null);
                // Starting from shutdownFuture makes initialization wait for any earlier shutdown
                // before building the camera core.
                FutureChain shutdownChain = FutureChain.from((ListenableFuture)delegate.shutdownFuture);
                CameraInitTask initTask = new CameraInitTask(cameraX, (byte)6);
                ChainedFuture initialized = ColorUtil.transform(shutdownChain, new AsyncStep(initTask, (byte)6),
                        ThreadExecutor.getInstance());
                ProviderSetupTask setupTask = new ProviderSetupTask(delegate, cameraX, activity, (byte)12);
                AsyncStep setupStep = new AsyncStep(setupTask, (byte)7);
                ThreadExecutor directExecutor = ThreadExecutor.getInstance();
                ChainedFuture setUp = ColorUtil.transform(initialized, new FunctionAdapter(setupStep, (byte)13),
                        directExecutor);
                // Cached before the lock is released, so later calls skip this branch and share
                // the same chain.
                delegate.initFuture = setUp;
                ColorUtil.addCallback(setUp, new ProviderCallback(delegate, (byte)26), ThreadExecutor.getInstance());
                // Callers get a non-cancellable view, so cancelling one caller's future cannot
                // cancel the shared initialization.
                providerFuture = ColorUtil.nonCancellable(setUp);
            }
        }
        BitrateFormatter formatter = new BitrateFormatter((byte)6);
        FormatterFunction mapper = new FormatterFunction(formatter, (byte)25);
        ThreadExecutor directExecutor = ThreadExecutor.getInstance();
        FutureChain result = ColorUtil.transform(providerFuture, new FunctionAdapter(mapper, (byte)13), directExecutor);
        result.addListener(new TaskDispatcher(result, this, onSuccess, onError, (byte)4), this.mainExecutor);
    }

    /**
     * Ignored while a recording is active. Any selector other than the default back camera
     * switches to the back camera, and the default back camera switches to the front; the rebind
     * result is not checked, so a failed bind leaves the selector changed with no use cases.
     */
    public final void switchCamera() {
        if (isRecording()) return;
        CameraSelector oldCamera = cameraSelector;
        CameraSelector newCamera;
        if (oldCamera == CameraSelector.DEFAULT_BACK_CAMERA) {
            newCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
            newCamera.getClass();
        } else {
            newCamera = CameraSelector.DEFAULT_BACK_CAMERA;
            newCamera.getClass();
        }
        cameraSelector = newCamera;
        useFrontCamera = false;
        bindCamera(newCamera, true);
    }

    /**
     * With no bound image capture, onError gets an IllegalStateException on the calling thread;
     * otherwise the image is written to outputFile and the outcome is delivered on executor
     * through a ProjectConfig wrapping both callbacks.
     */
    public final void takePicture(File outputFile, Action onSuccess, ActionHandler onError) {
        ImageCapture capture = imageCapture;
        if (capture == null) {
            onError.handle(new IllegalStateException("相机还没有准备好"));
            return;
        }
        capture.takePicture(new FormatHolder(outputFile),
                executor, new ProjectConfig(onSuccess, onError, (byte)17));
    }

    /**
     * Idempotent through the released flag, which is set first so the other entry points stop at
     * once. Errors from closing the active recording are swallowed so that unbinding, clearing
     * fields and shutting down the executor still happen.
     */
    public final void release() {
        if (released) return;
        released = true;
        try {
            Recording recording = activeRecording;
            if (recording != null) {
                recording.close();
            }
        } catch (Throwable err) {
        }
        activeRecording = null;
        ProcessCameraProvider provider = cameraProvider;
        if (provider != null) {
            provider.delegate.unbindAll();
        }
        cameraProvider = null;
        imageCapture = null;
        videoCapture = null;
        camera = null;
        executor.shutdown();
    }

    /**
     * Returns true once a Recording is created and stored in activeRecording, including when the
     * recorder reported a start error for it. Returns false when released, already recording or no
     * video capture is bound, and throws SecurityException when RECORD_AUDIO is denied.
     */
    public final boolean startVideoRecording(File outputFile, Action onFinish, ActionHandler onError) {
        if (!released && activeRecording == null) {
            VideoCapture videoCapture = this.videoCapture;
            if (videoCapture != null) {
                Recorder recorder = (Recorder)videoCapture.getOutput();
                Activity activity = this.activity;
                // Zero is passed for both size and duration limits of the output file.
                Long limit = 0L;
                if ("".isEmpty()) {
                    FileOutputOptions options = new FileOutputOptions(outputFile, limit, limit);
                    OutputWrapper outputWrapper = new OutputWrapper(options);
                    Context context = ContextHelper.applicationContext(activity);
                    // PERMISSION_DENIED is -1, so only an explicit denial throws here.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                        throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                    }
                    EncoderSpec encoders = ((VideoSpec)Recorder.currentValue(recorder.mediaSpecSource)).encoders;
                    Executor callbackExecutor = mainExecutor;
                    RecordingListener listener = new RecordingListener(onFinish, this, onError, (byte)0);
                    long recordingId;
                    RecordingRecord existing = null;
                    IOException startError = null;
                    int errorCode = 0;
                    synchronized (recorder.lock) {
                        // The id is taken before the state is checked, so a rejected attempt still
                        // consumes one.
                        recordingId = recorder.recordingCount + 1L;
                        recorder.recordingCount = recordingId;
                        // Ordinals of the recorder state decide whether a new recording may become pending
                        switch (recorder.state.ordinal()) {
                            // Ordinals 0, 3, 6, 7 and 8 accept a new pending recording; 1 and 2
                            // report the existing pending one and 4 and 5 the active one, both
                            // leading to rejection below.
                            case 0:
                            case 3:
                            case 6:
                            case 7:
                            case 8: {
                                RecorderState current = recorder.state;
                                // Only the idle state demands that neither an active nor a pending
                                // recording is held.
                                if (current == RecorderState.IDLING) {
                                    Coroutines.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                            recorder.activeRecording == null && recorder.pendingRecording == null);
                                }
                                try {
                                    // keeps the IOException handler valid for the compiler
                                    if (false) {
                                        throw (IOException)null;
                                    }
                                    RecordingRecord pending = new RecordingRecord(outputWrapper, callbackExecutor, listener, true, recordingId);
                                    // The new record is prepared against the recorder's settings
                                    // and becomes pendingRecording before the state changes.
                                    pending.stateFlag.set(false);
                                    pending.prepare(context, recorder.settings);
                                    recorder.pendingRecording = pending;
                                    RecorderState state = recorder.state;
                                    // Idle and error states both move to PENDING_RECORDING and
                                    // schedule a RecorderTask (kinds 0 and 1), while other
                                    // accepting states only change state.
                                    if (state == RecorderState.IDLING) {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        recorder.executor.execute(new RecorderTask(recorder, (byte)0));
                                    } else if (state == RecorderState.ERROR) {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        recorder.executor.execute(new RecorderTask(recorder, (byte)1));
                                    } else {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                    }
                                } catch (IOException err) {
                                    // Code 5 marks a prepare failure; the record is then finished
                                    // with this error below instead of being left pending.
                                    startError = err;
                                    errorCode = 5;
                                }
                                break;
                            }
                            case 1:
                            case 2: {
                                RecordingRecord pending = recorder.pendingRecording;
                                pending.getClass();
                                existing = pending;
                                break;
                            }
                            case 4:
                            case 5:
                                existing = recorder.activeRecording;
                                break;
                            default:
                                break;
                        }
                    }
                    // Null means this attempt was accepted. With an error, a separate failed
                    // record is finished with the code and the returned Recording is built with
                    // its flag set to true.
                    if (existing == null) {
                        Recording recording;
                        if (errorCode != 0) {
                            Logger.warn("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                            RecordingRecord failed = new RecordingRecord(outputWrapper, callbackExecutor, listener, true, recordingId);
                            failed.stateFlag.set(false);
                            recorder.finishWithError(failed, errorCode);
                            recording = new Recording(recorder, recordingId, outputWrapper, true);
                        } else {
                            recording = new Recording(recorder, recordingId, outputWrapper, false);
                        }
                        activeRecording = recording;
                        return true;
                    }
                    // Reached when the recorder already holds a pending or active recording.
                    ErrorReporter.reportIllegalState("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                    return false;
                }
                ErrorReporter.reportIllegalState("Missing required properties:".concat(""));
            }
        }
        return false;
    }

    /**
     * Checks only this controller's own field, not the recorder's state.
     */
    public final boolean isRecording() {
        return activeRecording != null;
    }
}

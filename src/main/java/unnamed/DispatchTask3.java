/*
 * Runs one of many small deferred actions chosen by a byte tag, so a single Runnable type can be
 * posted to handlers and executors for camera, audio, video encoding, playback, emoji font loading
 * and plugin callbacks. A constructor fixes the tag and fills three argument slots. Later, run
 * casts each slot to the type its branch expects and acts on them once. The arguments must sit in
 * the slots the chosen branch reads, because a mismatch shows up only as a ClassCastException when
 * run executes. Tags 14, 15 and 21 forward to static helpers, and any tag without its own case
 * falls to the video encoder session setup in the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.brareto.social.MasterActivity;
import com.cloudwebrtc.webrtc.GetUserMediaImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.webrtc.EglRenderer;

public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and every other value runs
     * the default branch.
     */
    public final byte kind;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    /**
     * General constructor. The caller chooses the tag and must place the arguments in the first,
     * second and third slots that the matching branch reads.
     */
    public DispatchTask3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Builds a tag 10 task that registers the listener on the camera holder and settles the
     * completer with the outcome.
     */
    public DispatchTask3(CameraHolder cameraHolder, Listener listener, FutureCompleter completer) {
        this.kind = (byte) 10;
        Map map = Collections.EMPTY_MAP;
        this.firstArg = cameraHolder;
        this.secondArg = listener;
        this.thirdArg = completer;
    }

    /**
     * Stores the frame in the second slot and the extra object in the third, matching decode
     * branches 7 and 8. The converter is not stored because those branches call Converter.convert
     * statically.
     */
    public DispatchTask3(DecodeHolder decodeHolder, Converter converter, Frame frame, Object obj, byte b) {
        this.kind = b;
        this.firstArg = decodeHolder;
        this.secondArg = frame;
        this.thirdArg = obj;
    }

    /**
     * Tag 12 counterpart of the camera constructor, registering on a session controller instead.
     */
    public DispatchTask3(SessionController sessionController, Listener listener, FutureCompleter completer) {
        this.kind = (byte) 12;
        Map map = Collections.EMPTY_MAP;
        this.firstArg = sessionController;
        this.secondArg = listener;
        this.thirdArg = completer;
    }

    /**
     * Tag 17 puts the error in the first slot and the listener in the second, which is the order
     * branch 17 reads. The variant argument is not stored.
     */
    public DispatchTask3(StreamListener listener, int variant, String key, Throwable error) {
        this.kind = (byte) 17;
        this.secondArg = listener;
        this.thirdArg = key;
        this.firstArg = error;
    }

    /**
     * Tag 23 puts the error in the first slot, the method result in the second and the camera view
     * in the third.
     */
    public DispatchTask3(MethodResult result, Throwable error, InlineCameraView view) {
        this.kind = (byte) 23;
        this.secondArg = result;
        this.firstArg = error;
        this.thirdArg = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns on its own, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) this.firstArg;
                ListCallbackHolder resultCallbacks = (ListCallbackHolder) this.secondArg;
                List list = (List) this.thirdArg;
                // An error takes precedence: when both an error and a list are present, only
                // onError is called.
                if (th != null) {
                    resultCallbacks.listener.onError(th);
                    return;
                } else {
                    resultCallbacks.listener.onResult(list);
                    return;
                }
            }
            case 1: {
                ViewActionHolder viewActionHolder = (ViewActionHolder) this.firstArg;
                ActionSession actionSession = (ActionSession) this.secondArg;
                Signal cancellationSignal = (Signal) this.thirdArg;
                // The mode is stored even when it is null, so the holder never keeps a mode from
                // an earlier start. A null result closes the cancellation signal.
                android.view.ActionMode startActionMode = viewActionHolder.view.startActionMode(new ActionModeCallback(actionSession), 1);
                viewActionHolder.actionMode = startActionMode;
                if (startActionMode == null) {
                    cancellationSignal.close();
                    return;
                }
                return;
            }
            case 2: {
                ActivityHolder activityHolder = (ActivityHolder) this.firstArg;
                String installApkPath = (String) this.secondArg;
                MethodResult installApkCallback = (MethodResult) this.thirdArg;
                Context activity = (MasterActivity) activityHolder.host.activity;
                boolean verified = false;
                // The APK must lie in the app's cache dir and carry this app's package name and signatures
                checkApk:
                {
                    Object outcome;
                    try {
                        // Canonicalizing first resolves symbolic links and dot segments, so the
                        // prefix test below sees the file's real location. The isFile check then
                        // rejects missing paths and directories.
                        File file = new File(installApkPath).getCanonicalFile();
                        if (!file.isFile()) {
                            break checkApk;
                        }
                        String canonicalPath = file.getPath();
                        // The separator appended to the canonical cache path means only paths
                        // inside the cache dir pass. Without it, a sibling directory such as
                        // cache2 would also match the prefix.
                        if (!StringUtils2.startsWith(canonicalPath, activity.getCacheDir().getCanonicalPath() + File.separator, false)) {
                            break checkApk;
                        }
                        PackageManager packageManager = activity.getPackageManager();
                        // The same flag set, chosen by whether the device runs SDK 28 or later, is
                        // used to read both the archive and the installed package. This way the
                        // two signature sets come from comparable data.
                        int i = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
                        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), i);
                        if (packageInfo == null) {
                            break checkApk;
                        }
                        PackageInfo packageInfo2 = packageManager.getPackageInfo(activity.getPackageName(), i);
                        Set f = SignatureUtil.getSignatures(packageInfo);
                        boolean matches = false;
                        // A match needs the same package name, a non-empty signature set and equal
                        // sets. An archive with no signatures is rejected, even though two empty
                        // sets would compare equal.
                        if (ObjectUtils2.areEqual(packageInfo.packageName, activity.getPackageName()) && !f.isEmpty()) {
                            if (f.equals(SignatureUtil.getSignatures(packageInfo2))) {
                                matches = true;
                            }
                        }
                        outcome = matches;
                    } catch (Throwable th2) {
                        outcome = new ParseFailure(th2);
                    }
                    verified = ((Boolean) (outcome instanceof ParseFailure ? Boolean.FALSE : outcome)).booleanValue();
                }
                // Every path through the check reaches this post, so the install callback is
                // answered on the main handler whether verification passed or not.
                activityHolder.mainHandler.post(new SignatureCheckTask(activityHolder, installApkCallback, verified));
                return;
            }
            case 3: {
                VideoEventDispatcher pluginHolder = (VideoEventDispatcher) this.firstArg;
                Format volume = (Format) this.secondArg;
                DecoderReuseEvaluation result = (DecoderReuseEvaluation) this.thirdArg;
                PlayerComponentListener pluginBinding = (PlayerComponentListener) pluginHolder.listener;
                String tag = PlayerLog.TAG;
                AnalyticsDispatcher channelHost = pluginBinding.player.analytics;
                // The event time is read from the analytics dispatcher just before the
                // format-change event is sent under id 1009 with the decoder reuse evaluation.
                AnalyticsListener.EventTime event = channelHost.readingEventTime();
                channelHost.sendEvent(event, 1009, new FormatChangedEvent(event, volume, result, (byte) 1));
                return;
            }
            case 4: {
                AudioRecordHolder audioRecordHolder = (AudioRecordHolder) this.firstArg;
                Executor executor = (Executor) this.secondArg;
                HevcDetector recordingCallback = (HevcDetector) this.thirdArg;
                // Ordinal 0 is the only state that accepts the callback. Ordinals 1 and 2 log an
                // error and drop it, and any other ordinal ignores it silently.
                int i2 = ComposeInsertor.ordinal(audioRecordHolder.state);
                if (i2 == 0) {
                    audioRecordHolder.callbackExecutor = executor;
                    audioRecordHolder.recordingCallback = recordingCallback;
                    return;
                } else if (i2 != 1 && i2 != 2) {
                    return;
                } else {
                    Logs.error("The audio recording callback must be registered before the audio source is started.");
                    return;
                }
            }
            case 5: {
                AudioTrack audioTrackInt = (AudioTrack) this.firstArg;
                Handler handler = (Handler) this.secondArg;
                ReleaseListener releaseFinishedListenerInt = (ReleaseListener) this.thirdArg;
                // The return inside try still runs the finally block, so the listener post and the
                // counter decrement happen even if flush or release throws.
                try {
                    audioTrackInt.flush();
                    audioTrackInt.release();
                    return;
                } finally {
                    // Posting is skipped when the handler's looper thread has died, since the
                    // message could never be handled.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new CleanupRunnable(releaseFinishedListenerInt, (byte) 13));
                    }
                    synchronized (AudioTrackHolder.releaseLock) {
                        // The shared release executor is shut down only after the last pending
                        // release. For example, with two releases in flight the count goes from 2
                        // to 1 here and the executor stays up until the second finishes. The lock
                        // stops two threads from both seeing zero.
                        if (--AudioTrackHolder.pendingReleaseCount == 0) {
                            ExecutorService executorService = AudioTrackHolder.releaseExecutor;
                            executorService.shutdown();
                            AudioTrackHolder.releaseExecutor = null;
                        }
                    }
                }
            }
            case 6: {
                StreamHolder streamHolder = (StreamHolder) this.firstArg;
                StreamCallback callback01 = (StreamCallback) this.secondArg;
                Executor callback1 = (Executor) this.thirdArg;
                StreamConfig streamConfig = streamHolder.config;
                // Changing the callback is refused while the stream is started: checkState throws
                // with this message before any field is modified.
                CoroutineUtils.checkState("AudioStream can not be started when setCallback.", !streamConfig.started.get());
                streamConfig.checkNotReleased();
                streamConfig.callback = callback01;
                streamConfig.callbackExecutor = callback1;
                // Recording callbacks are registered only on SDK 29 and later. On older versions
                // the new callback and executor are just stored.
                if (Build.VERSION.SDK_INT >= 29) {
                    StreamCallbackImpl streamCallbackImpl = streamConfig.recordingCallback;
                    if (streamCallbackImpl != null) {
                        // Any registered callback is unregistered first and then registered again
                        // with the new executor. The same callback object is reused and is created
                        // only on the first call.
                        AudioTrackUtil.unregisterRecordingCallback(streamConfig.audioRecord, streamCallbackImpl);
                    }
                    StreamCallbackImpl streamCallbackImpl2 = streamConfig.recordingCallback;
                    if (streamCallbackImpl2 == null) {
                        streamCallbackImpl2 = new StreamCallbackImpl(streamConfig);
                        streamConfig.recordingCallback = streamCallbackImpl2;
                    }
                    AudioTrackUtil.registerRecordingCallback(streamConfig.audioRecord, callback1, streamCallbackImpl2);
                    return;
                }
                return;
            }
            case 7: {
                DecodeHolder decodeHolder = (DecodeHolder) this.firstArg;
                Frame videoFrame01 = (Frame) this.secondArg;
                // Converts the frame and hands it to the decoder with the callback from the third
                // slot. Branch 8 does the same but passes a result slot instead.
                decodeHolder.submit(Converter.convert(videoFrame01), (Callback3) this.thirdArg);
                return;
            }
            case 8: {
                DecodeHolder frameDecoder01 = (DecodeHolder) this.firstArg;
                Frame frame = (Frame) this.secondArg;
                EmptySlot result01 = (EmptySlot) this.thirdArg;
                frameDecoder01.submitWithResult(Converter.convert(frame), result01);
                return;
            }
            case 9: {
                ArrayList listenerList = (ArrayList) this.firstArg;
                Receiver listener01 = (Receiver) this.secondArg;
                String playbackStarted = (String) this.thirdArg;
                // Finds the first entry whose key equals the given string and delivers the
                // receiver to that entry's sink. If no entry matches or the sink is null, the
                // branch ends without doing anything.
                try {
                    Object found = null;
                    int size = listenerList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = listenerList.get(index);
                        index++;
                        if (ObjectUtils2.areEqual(((Entry) item).getKey(), playbackStarted)) {
                            found = item;
                            break;
                        }
                    }
                    Entry listenerWrapper = (Entry) found;
                    if (listenerWrapper != null) {
                        Sink sink = listenerWrapper.getSink();
                        if (sink != null) {
                            sink.deliver(listener01);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    return;
                }
            }
            case 10: {
                CameraHolder cameraHolder = (CameraHolder) this.firstArg;
                Listener listener = (Listener) this.secondArg;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.thirdArg;
                try {
                    // Registration runs on this task's thread. Success completes the future with
                    // null, and a RuntimeException from register fails the future instead of
                    // propagating.
                    cameraHolder.listeners.register(listener);
                    completer.set(null);
                    return;
                } catch (RuntimeException e2) {
                    completer.setException(e2);
                    return;
                }
            }
            case 11: {
                CameraHolder cameraHolder2 = (CameraHolder) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                Runnable runnable2 = (Runnable) this.thirdArg;
                // The holder's active flag is read when the task runs, not when it was created, to
                // choose which of the two runnables to run.
                if (cameraHolder2.active) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            }
            case 12: {
                SessionController sessionController = (SessionController) this.firstArg;
                Listener listener2 = (Listener) this.secondArg;
                Map map2 = Collections.EMPTY_MAP;
                FutureCompleter completer2 = (FutureCompleter) this.thirdArg;
                try {
                    sessionController.listeners.register(listener2);
                    completer2.set(null);
                    return;
                } catch (RuntimeException e3) {
                    completer2.setException(e3);
                    return;
                }
            }
            case 13: {
                SessionController sessionController2 = (SessionController) this.firstArg;
                Runnable runnable3 = (Runnable) this.secondArg;
                Runnable runnable4 = (Runnable) this.thirdArg;
                if (sessionController2.active) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            }
            case 14:
                // Passes the three slots unchanged, in slot order, to the renderer's static
                // helper. Tag 15 does the same for a render listener.
                EglRenderer.f((EglRenderer) this.firstArg, (CountDownLatch) this.secondArg, (EglRenderer.FrameListener) this.thirdArg);
                return;
            case 15:
                EglRenderer.b((EglRenderer) this.firstArg, (CountDownLatch) this.secondArg, (EglRenderer.RenderListener) this.thirdArg);
                return;
            case 16: {
                EmojiLoaderHost audioMediaLoader = (EmojiLoaderHost) this.firstArg;
                InitCallback listener1 = (InitCallback) this.secondArg;
                ThreadPoolExecutor executor01 = (ThreadPoolExecutor) this.thirdArg;
                try {
                    // A null loader is turned into a RuntimeException so it takes the same path as
                    // any other failure: the init callback gets onFailed and the executor is shut
                    // down.
                    EmojiFontHandle loaderHolder = ArraySearch.createFontLoader(audioMediaLoader.context);
                    if (loaderHolder != null) {
                        FontHolder fontHolder = (FontHolder) loaderHolder.loader;
                        // The executor is stored under the holder's lock before load is called.
                        synchronized (fontHolder.lock) {
                            fontHolder.executor = executor01;
                        }
                        loaderHolder.loader.load(new LoadCallback(listener1, executor01));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th3) {
                    listener1.onFailed(th3);
                    executor01.shutdown();
                    return;
                }
            }
            case 17: {
                StreamListener listener2 = (StreamListener) this.secondArg;
                String key01 = (String) this.thirdArg;
                // Wraps the key and the error from the first slot into one event for the listener.
                listener2.onEvent(new ErrorEvent(key01, (Throwable) this.firstArg));
                return;
            }
            case 18: {
                VideoRecorder videoRecorder = (VideoRecorder) this.firstArg;
                ArrayList arrayList = (ArrayList) this.secondArg;
                Runnable onComplete = (Runnable) this.thirdArg;
                // In state 8 the encoder stop or flush is skipped entirely. Only onComplete and
                // the state handling below still run.
                if (videoRecorder.state != 8) {
                    if (!arrayList.isEmpty()) {
                        Logger3.debug(videoRecorder.tag, "encoded data and input buffers are returned");
                    }
                    // With a surface input, no forced stop and the quirk absent, the encoder is
                    // stopped or flushed according to stopInsteadOfFlush, and codecStopped is set
                    // so resetCodec is skipped later. In every other case the encoder is stopped
                    // and codecStopped is left as it was.
                    if ((videoRecorder.input instanceof MediaCodecSurface) && !videoRecorder.forceStop && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (videoRecorder.stopInsteadOfFlush) {
                            Logger3.debug(videoRecorder.tag, "mMediaCodec.stop()");
                            videoRecorder.encoder.stop();
                        } else {
                            Logger3.debug(videoRecorder.tag, "mMediaCodec.flush()");
                            videoRecorder.encoder.flush();
                        }
                        videoRecorder.codecStopped = true;
                    } else {
                        Logger3.debug(videoRecorder.tag, "mMediaCodec.stop()");
                        videoRecorder.encoder.stop();
                    }
                }
                onComplete.run();
                // The state is read after onComplete runs, so changes made by onComplete are seen.
                // State 7 finishes the release. Otherwise the state becomes 1; states 5 and 6
                // restart the codec, and 6 also pauses it. For example, state 6 gives resetCodec
                // if needed, then setState(1), startCodec and pauseCodec.
                int i5 = videoRecorder.state;
                if (i5 == 7) {
                    videoRecorder.finishRelease();
                    return;
                }
                if (!videoRecorder.codecStopped) {
                    videoRecorder.resetCodec();
                }
                videoRecorder.setState(1);
                if (i5 == 5 || i5 == 6) {
                    videoRecorder.startCodec();
                    if (i5 == 6) {
                        videoRecorder.pauseCodec();
                        return;
                    }
                    return;
                }
                return;
            }
            case 19: {
                PausableOutput pausableOutput = (PausableOutput) this.firstArg;
                OutputConsumer consumer = (OutputConsumer) this.secondArg;
                Executor listener3 = (Executor) this.thirdArg;
                // The consumer is registered and immediately sent the current latest value on its
                // own executor, so it does not wait for the next change.
                Map it2 = pausableOutput.consumers;
                it2.put(consumer, listener3);
                listener3.execute(new ConsumerTask(consumer, pausableOutput.latestValue, (byte) 14));
                return;
            }
            case 20: {
                EncoderCallbackState encoderCallbackState = (EncoderCallbackState) this.firstArg;
                Executor executor2 = (Executor) this.secondArg;
                StreamListener listener4 = (StreamListener) this.thirdArg;
                VideoRecorder encoder = encoderCallbackState.recorder;
                // Nothing is posted while the recorder is in state 8. A RejectedExecutionException
                // from the supplied executor is logged as a warning and not rethrown.
                if (encoder.state != 8) {
                    try {
                        Objects.requireNonNull(listener4);
                        executor2.execute(new ListenerEventTask(listener4, (byte) 0));
                        return;
                    } catch (RejectedExecutionException e4) {
                        Logger3.warnWithError(encoder.tag, "Unable to post to the supplied executor.", e4);
                        return;
                    }
                }
                return;
            }
            case 21:
                GetUserMediaImpl.a((GetUserMediaImpl) this.firstArg, (Integer) this.secondArg, (Runnable) this.thirdArg);
                return;
            case 22: {
                SurfaceTaskHolder taskHolder = (SurfaceTaskHolder) this.firstArg;
                ((ImageCallback) taskHolder.callback).onImage((Bitmap) this.secondArg, (TrackFormat) this.thirdArg);
                return;
            }
            case 23: {
                MethodResult result1 = (MethodResult) this.secondArg;
                Throwable th4 = (Throwable) this.firstArg;
                InlineCameraView view01 = (InlineCameraView) this.thirdArg;
                // The exception message goes to the method result as the error details, and then
                // the preview of the view's camera controller is restarted.
                result1.error("PHOTO_CAPTURE_FAILED", "拍照失败", th4.getMessage());
                PreviewHelper.restart(view01.cameraController);
                return;
            }
            case 24: {
                StreamBinding streamBinding = (StreamBinding) this.firstArg;
                SourceHolder sourceHolder01 = (SourceHolder) this.secondArg;
                MediaSource.MediaPeriodId listener5 = (MediaSource.MediaPeriodId) this.thirdArg;
                ChannelHost channelHost2 = streamBinding.channelHost;
                // The period queue is copied into a frozen list. When the queue is non-empty, its
                // first id becomes the playing id and the given id becomes the reading id; an
                // empty queue leaves both unchanged.
                FrozenArrayList obj = sourceHolder01.getQueue();
                PeriodQueueTracker captureController = channelHost2.controller;
                PlaybackSource player = channelHost2.player;
                captureController.queue = FrozenList.copyOf(obj);
                if (!obj.isEmpty()) {
                    captureController.playingId = (MediaSource.MediaPeriodId) obj.get(0);
                    captureController.readingId = listener5;
                }
                // The current id is computed only when none is set yet. After that, the tracker is
                // always updated from a fresh player snapshot.
                if (((MediaSource.MediaPeriodId) captureController.currentId) == null) {
                    captureController.currentId = PeriodQueueTracker.findCurrent(player, (FrozenList) captureController.queue, (MediaSource.MediaPeriodId) captureController.playingId, (Setting) captureController.setting);
                }
                captureController.update(player.snapshot());
                return;
            }
            case 25: {
                ProgressHolder progressHolder01 = (ProgressHolder) this.firstArg;
                ProgressHolder progressHolder02 = (ProgressHolder) this.secondArg;
                Map progressMap = (Map) this.thirdArg;
                // The first holder receives 1.0 before the second holder receives the progress
                // map.
                progressHolder01.publish(1.0d);
                progressHolder02.publish(progressMap);
                return;
            }
            case 26: {
                SurfaceSlot surfaceSlot = (SurfaceSlot) this.firstArg;
                java.util.function.Consumer callback = (java.util.function.Consumer) this.secondArg;
                PendingSurface request = (PendingSurface) this.thirdArg;
                // requireNonNull throws if the slot has no surface, so the callback is never
                // handed a task with a null surface.
                callback.accept(new SurfaceRequestTask(request, Objects.requireNonNull(surfaceSlot.surface)));
                return;
            }
            case 27: {
                SurfaceTaskHolder dispatcher = (SurfaceTaskHolder) this.firstArg;
                SurfaceView surfaceView = (SurfaceView) this.secondArg;
                dispatcher.bindSurface(surfaceView, (PreviewOptions) this.thirdArg);
                return;
            }
            case 28: {
                ResultSink sessionChannel = (ResultSink) this.firstArg;
                SessionSource channel01 = (SessionSource) this.secondArg;
                ExportRequest request2 = (ExportRequest) this.thirdArg;
                Object outcome;
                // A missing extractor throws through throwUninitialized. That failure and any
                // other are caught, and the sink is then completed with null instead of a result.
                try {
                    FrameExporter extractor = channel01.mediaInfoExtractor;
                    if (extractor == null) {
                        ObjectUtils2.throwUninitialized("mediaInfoExtractor");
                        throw null;
                    }
                    outcome = MediaInfoUtil.extract(request2, extractor);
                } catch (Throwable th6) {
                    outcome = new ParseFailure(th6);
                }
                sessionChannel.complete(!(outcome instanceof ParseFailure) ? outcome : null);
                return;
            }
            default: {
                RecorderSessionHolder sessionHolder = (RecorderSessionHolder) this.firstArg;
                SurfaceRequestHolder surfaceRequestHolder = (SurfaceRequestHolder) this.secondArg;
                FrameSetting frameSetting = (FrameSetting) this.thirdArg;
                // Breaking out of this block leads to the warning below. A new encoder session is
                // configured only when the request is not yet serviced and the current session
                // state allows it.
                ignoreRequest:
                {
                    if (!surfaceRequestHolder.serviced.future.isDone()) {
                        EncoderSession sessionConfig = sessionHolder.params.encoderSession;
                        int sessionState = ComposeInsertor.ordinal(sessionConfig.state);
                        // Ordinals 1 and 3 ignore a request already bound to the current session
                        // but reconfigure for a different request. Ordinals 0, 2 and 4 always
                        // reconfigure. Any other ordinal logs an error and returns without the
                        // warning.
                        if (sessionState == 1 || sessionState == 3) {
                            // The session is already bound to this very request
                            if (sessionConfig.surfaceRequest == surfaceRequestHolder) {
                                break ignoreRequest;
                            }
                        } else if (sessionState != 0 && sessionState != 2 && sessionState != 4) {
                            Logs.errorFor(StateNames.nameOf(sessionConfig.state), "State ", " is not handled");
                            return;
                        }
                        EncoderParams encoderParams = sessionHolder.params;
                        // A fresh session is built from the shared factory and executors. The old
                        // session stays in the params until it is replaced further below.
                        EncoderSession sessionConfig2 = new EncoderSession(encoderParams.encoderFactory, encoderParams.sequentialExecutor, encoderParams.executor);
                        MediaSpecHolder preserve = (MediaSpecHolder) EncoderParams.getValue(sessionHolder.params.mediaSpec);
                        Listener callback2 = surfaceRequestHolder.listener;
                        EncoderProfile holder = EncoderConfigResolver.resolve(sessionHolder.params.encoderInfo, callback2, preserve);
                        VideoSettings videoSpec = preserve.videoSettings;
                        Size size01 = surfaceRequestHolder.size;
                        Range range = surfaceRequestHolder.timebase;
                        ProfileEntry ls = holder.profile;
                        // If the resolved profile has an entry, a profile-based supplier builds
                        // the config. Otherwise a plain supplier builds it from the mime type,
                        // frame setting, video settings, surface size, listener and timebase.
                        EncoderConfig g = (EncoderConfig) (ls != null ? new ProfileConfigSupplier(holder.mimeType, frameSetting, videoSpec, size01, ls, callback2, range) : new ConfigSupplier(holder.mimeType, frameSetting, videoSpec, size01, callback2, range)).get();
                        boolean j0 = sessionHolder.params.useDefaultDataSpace;
                        // The config is rebuilt only when its data space is unspecified, the
                        // useDefaultDataSpace flag is set and the quirk is present. The rebuild
                        // copies every field and replaces only the data space with the fallback.
                        if (Objects.equals(g.dataSpace, EncoderDataSpace.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk mediaCodecDefaultDataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (j0 && mediaCodecDefaultDataSpaceQuirk != null) {
                                EncoderDataSpace f2 = EncoderDataSpace.FALLBACK;
                                EncoderConfigBuilder builder = new EncoderConfigBuilder((byte) 0);
                                builder.mimeType = g.mimeType;
                                builder.profile = g.profile;
                                builder.inputTimebase = g.inputTimebase;
                                builder.resolution = g.resolution;
                                builder.colorFormat = g.colorFormat;
                                builder.dataSpace = g.dataSpace;
                                builder.frameRate = g.frameRate;
                                builder.captureFrameRate = g.captureFrameRate;
                                builder.iFrameInterval = g.iFrameInterval;
                                builder.bitrate = g.bitrate;
                                builder.dataSpace = f2;
                                g = builder.build();
                            }
                        }
                        sessionHolder.params.encoderConfig = g;
                        ListenableFuture4 sessionFuture;
                        // A newly built session is expected at ordinal 0. Any other state yields
                        // an already failed future instead of configuring.
                        if (ComposeInsertor.ordinal(sessionConfig2.state) != 0) {
                            IllegalStateException e = new IllegalStateException("configure() shouldn't be called in ".concat(StateNames.nameOf(sessionConfig2.state)));
                            sessionFuture = new FailedFuture(e, (byte) 1);
                        } else {
                            sessionConfig2.state = 2;
                            sessionConfig2.surfaceRequest = surfaceRequestHolder;
                            Logger3.debug("VideoEncoderSession", "Create VideoEncoderSession: " + sessionConfig2);
                            // The released and ready-to-release futures each come from a completer
                            // that the session keeps for settling the future later. If an
                            // exception occurs while storing a completer, that completer's future
                            // fails.
                            FutureCompleter releasedCompleter = new FutureCompleter();
                            releasedCompleter.cancellationFuture = new CancellationFuture();
                            CompleterFuture releasedFuture = new CompleterFuture(new CompleterHolder(releasedCompleter));
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = ComposeInsertor.class;
                            try {
                                sessionConfig2.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + sessionConfig2;
                            } catch (Exception e) {
                                releasedCompleter.setException(e);
                            }
                            sessionConfig2.releasedFuture = releasedFuture;
                            FutureCompleter readyCompleter = new FutureCompleter();
                            readyCompleter.cancellationFuture = new CancellationFuture();
                            CompleterFuture readyFuture = new CompleterFuture(new CompleterHolder(readyCompleter));
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = ComposeInsertor.class;
                            try {
                                sessionConfig2.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + sessionConfig2;
                            } catch (Exception e) {
                                readyCompleter.setException(e);
                            }
                            sessionConfig2.readyToReleaseFuture = readyFuture;
                            // Configuration runs through a completer-backed future, and a
                            // ReleaseCallback is attached to it on the session executor.
                            CompleterFuture configureFuture = FutureAdapter.getFuture(new ConfigureTask(sessionConfig2, surfaceRequestHolder, g, (byte) 7));
                            SessionStateChecks.addCallback(configureFuture, new ReleaseCallback(sessionConfig2, (byte) 12), sessionConfig2.executor);
                            sessionFuture = SessionStateChecks.nonCancellable(configureFuture);
                        }
                        EncoderParams params = sessionHolder.params;
                        // The new session replaces the old one in the params whether configure
                        // started or produced a failed future. Its outcome is then handled on the
                        // sequential executor.
                        params.encoderSession = sessionConfig2;
                        SessionStateChecks.addCallback(sessionFuture, new SessionOutcomeCallback((byte) 6, sessionHolder, sessionConfig2, false), params.sequentialExecutor);
                        return;
                    }
                }
                // Reached from either break. The log records whether the request was serviced and
                // which session currently holds it.
                Logger3.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequestHolder + " isServiced: " + surfaceRequestHolder.serviced.future.isDone() + " VideoEncoderSession: " + sessionHolder.params.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }
        }
    }
}
